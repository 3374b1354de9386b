// Stand-in for the Google Mobile Ads SDK internal bz: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class bz {
    public ContextHolder b;
    public Object d;
    public Object r;
    public hl1 f;
    public hl1 E;
    public hl1 M;
    public hl1 n0;

    public static final class ContextHolder {
        public Object l;
    }
}
