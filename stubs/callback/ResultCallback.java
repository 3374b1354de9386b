// Stand-in for an androidx.activity internal (the registered result callback): used only as a type.
package callback;

public interface ResultCallback extends ResultHandler {
}
