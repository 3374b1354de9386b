// Stand-in for the Google Mobile Ads SDK internal zf: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class zf {
    public static eg1 D() {
        return null;
    }

    public static void K(zf record, Object entries) {
    }

    public static void N(zf record, Object info) {
    }

    public static void L(zf record, Object details) {
    }

    public static void v(zf record, long value) {
    }

    public static void w(zf record, long value) {
    }

    public static void M(zf record, long value) {
    }

    public static void x(zf record, long value) {
    }

    public static void U(zf record, long value) {
    }

    public static void V(zf record, long value) {
    }

    public static void I(zf record, long value) {
    }

    public static void J(zf record, long value) {
    }

    public static void O(zf record, long value) {
    }

    public static void H(zf record, long value) {
    }

    public byte[] e() {
        return null;
    }
}
