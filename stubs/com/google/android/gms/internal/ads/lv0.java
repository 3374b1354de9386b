// Stand-in for the Google Mobile Ads SDK internal lv0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class lv0 {
    public lv0(Object set) {
    }
}
