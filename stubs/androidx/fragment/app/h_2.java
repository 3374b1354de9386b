// Stand-in for a Google Mobile Ads SDK task base (not a fragment class): only the members this app calls.
package androidx.fragment.app;

public class h_2 {
    public Object a_2;
}
