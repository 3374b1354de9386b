// Stand-in for an androidx.concurrent internal (AbstractResolvableFuture's statics): only the members this code uses.
package q;

public final class g_2 {
    public static Object p;
    public static g_2 o;

    public static void c(i_2 future) {
    }

    public boolean h(i_2 future, Object expect, Object update) {
        return false;
    }
}
