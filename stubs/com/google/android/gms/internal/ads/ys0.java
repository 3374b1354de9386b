// Stand-in for the Google Mobile Ads SDK internal ys0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class ys0 {
    public static void f(String tag, String message) {
    }
}
