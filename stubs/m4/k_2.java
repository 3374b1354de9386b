// Stand-in for a kotlinx.coroutines internal (CompletedExceptionally): only the members this code reads.
package m4;

public final class k_2 {
    public Throwable a;
}
