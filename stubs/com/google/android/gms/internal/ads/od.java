// Stand-in for the Google Mobile Ads SDK internal od: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class od {
    public int e;
}
