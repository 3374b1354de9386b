// Stand-in for the Google Mobile Ads SDK internal hq0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class hq0 {
    public hq0(Object a, Object b, Object c, Object d, Object e, Object f, boolean g) {
    }
}
