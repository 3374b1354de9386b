// Stand-in for an androidx.fragment internal (Fragment): only the members this code calls.
package androidx.fragment.app;

public final class s_2 {
    public j0_2 j() {
        return null;
    }
}
