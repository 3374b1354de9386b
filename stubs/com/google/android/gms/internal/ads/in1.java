// Stand-in for the Google Mobile Ads SDK internal in1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class in1 {
    public boolean K;
    public kr0 k;
}
