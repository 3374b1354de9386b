// Stand-in for an androidx.activity internal (the result callback type kept by the registry): used only as a type.
package callback;

public interface ResultHandler {
}
