// Stand-in for an androidx.concurrent internal (CallbackToFutureAdapter.SafeFuture): only the members this code reads.
package q;

public final class j_2 {
    public i_2 k;
}
