// Stand-in for the Google Mobile Ads SDK internal eg1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class eg1 {
    public Object k;

    public void d() {
    }

    public Object b() {
        return null;
    }
}
