// Stand-in for the Google Mobile Ads SDK internal wz: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class wz {
    public wz(Object source, int i) {
    }
}
