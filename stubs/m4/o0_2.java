// Stand-in for a kotlinx.coroutines internal (IncompleteStateBox): only the members this code reads.
package m4;

public final class o0_2 {
    public n0_2 a;
}
