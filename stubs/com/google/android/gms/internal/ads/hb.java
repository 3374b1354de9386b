// Stand-in for the Google Mobile Ads SDK internal hb: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

public final class hb {
    public TouchSink b;

    public static final class TouchSink {
        public void a(MotionEvent event) {
        }
    }
}
