// Stand-in for an androidx.concurrent internal (SafeFuture's resolvable delegate): only the members this code calls.
package q;

public final class i_2 {
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    public boolean h(Throwable error) {
        return false;
    }
}
