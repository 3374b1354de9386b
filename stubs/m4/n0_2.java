// Stand-in for a kotlinx.coroutines internal (Incomplete job state): used only as a type.
package m4;

public interface n0_2 {
}
