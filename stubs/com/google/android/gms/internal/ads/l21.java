// Stand-in for the Google Mobile Ads SDK internal l21: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class l21 {
    public static l21 q(Object a, Object b, Object c, Object d, Object e, Object[] rest) {
        return null;
    }
}
