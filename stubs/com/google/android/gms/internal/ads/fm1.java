// Stand-in for the Google Mobile Ads SDK internal fm1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class fm1 {
    public hm1 b;
}
