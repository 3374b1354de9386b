// Stand-in for the Google Mobile Ads SDK internal vf1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class vf1 {
    public static int S(int i) {
        return 0;
    }
}
