// Stand-in for the Google Mobile Ads SDK internal da0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class da0 {
    public da0(Object source, Object module, int i) {
    }
}
