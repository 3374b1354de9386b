// Stand-in for the Google Mobile Ads SDK internal o1_2: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class o1_2 {
    public o1_2(int i, boolean b) {
    }
}
