// Stand-in for the Google Mobile Ads SDK internal hm1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class hm1 {
    public void a() {
    }

    public void b(int i) {
    }

    public void c(int i) {
    }
}
