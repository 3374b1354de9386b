// Stand-in for the Google Mobile Ads SDK internal rp0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class rp0 implements yp0 {
    public rp0(Object a, Object b, Object c, Object d, Object e, Object f) {
    }
}
