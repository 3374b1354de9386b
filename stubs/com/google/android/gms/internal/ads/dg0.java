// Stand-in for the Google Mobile Ads SDK internal dg0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class dg0 {
    public dg0(Object a, Object b, Object c, int i) {
    }
}
