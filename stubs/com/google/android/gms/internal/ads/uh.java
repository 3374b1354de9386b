// Stand-in for the Google Mobile Ads SDK internal uh: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class uh {
    public uh(Object a, Object b, Object c, Object d, int i) {
    }
}
