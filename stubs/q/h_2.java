// Stand-in for an androidx.concurrent internal (CallbackToFutureAdapter.Completer): only the members this code uses.
package q;

public final class h_2 {
    public Object a;
    public j_2 b;
    public Object c;
    public boolean d;
}
