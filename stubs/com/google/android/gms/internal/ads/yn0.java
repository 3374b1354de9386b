// Stand-in for the Google Mobile Ads SDK internal yn0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class yn0 implements yp0 {
    public yn0(Object a, Object b, Object c, Object d) {
    }
}
