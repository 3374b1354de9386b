// Stand-in for the Google Mobile Ads SDK internal ew: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class ew {
    public lv o;
}
