// Stand-in for a kotlinx.coroutines internal (JobSupport): only the members this code calls.
package m4;

public final class c0_2 implements b0_2 {
    public Object r() {
        return null;
    }
}
