// Stand-in for an androidx.lifecycle internal (LiveData's post state): only the members this code reads.
package androidx.lifecycle;

public final class s_2 {
    public static Object k;
    public final Object a = new Object();
    public Object f;
    public Runnable j;
}
