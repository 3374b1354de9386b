// Stand-in for the Google Mobile Ads SDK internal fn1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class fn1 implements vp1 {
    public in1 j;
}
