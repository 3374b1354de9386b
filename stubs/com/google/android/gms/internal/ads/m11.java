// Stand-in for the Google Mobile Ads SDK internal m11: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class m11 {
    public Object k;
    public Counter o;

    public boolean isEmpty() {
        return true;
    }

    public void g() {
    }

    public static final class Counter {
        public int n;
    }
}
