// Stand-in for the Google Mobile Ads SDK internal kx: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public interface kx {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    Context getContext();

    Object i0();

    View G();

    void X0(boolean b);

    e2.x1_2 q();

    Info l();

    final class Info {
        public String j;
    }
}
