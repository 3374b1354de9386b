// Stand-in for the Google Mobile Ads SDK internal ir1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class ir1 {
    public static Object C;
    public static Object D;

    public static void e(Object o, String name) {
    }
}
