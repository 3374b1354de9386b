// Stand-in for the Google Mobile Ads SDK internal yp0: only the members this app calls.
package com.google.android.gms.internal.ads;

public interface yp0 {
    default int a() {
        return 0;
    }

    default v3.a c() {
        return null;
    }
}
