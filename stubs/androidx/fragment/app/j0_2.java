// Stand-in for an androidx.fragment internal (FragmentManager): only the members this code reads.
package androidx.fragment.app;

import android.content.Context;

import app.ui.CellInfoHolder;

public final class j0_2 {
    public s_2 q;
    public Host o;
    public CellInfoHolder l;

    // The fragment host; only its context is read.
    public static final class Host {
        public Context o;
    }
}
