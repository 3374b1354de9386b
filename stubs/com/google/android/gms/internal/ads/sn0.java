// Stand-in for the Google Mobile Ads SDK internal sn0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class sn0 implements yp0 {
    public sn0(Object a, Object b, Object c, Object d, Object e) {
    }
}
