// Stand-in for the Google Mobile Ads SDK internal bs1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class bs1 {
    public static Object D;
    public static Object E;
}
