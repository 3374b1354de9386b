// Stand-in for the Google Mobile Ads SDK internal vu: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class vu {
    public static void b(String message) {
    }

    public static void e(String message, Throwable e) {
    }

    public static void g(String message) {
    }

    public static void h(String message, Throwable e) {
    }
}
