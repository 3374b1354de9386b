// Stand-in for the Google Mobile Ads SDK internal gp0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class gp0 implements yp0 {
    public gp0(Object a, Object b, Object c, int i) {
    }

    public gp0(Object a, Object b, Object c) {
    }
}
