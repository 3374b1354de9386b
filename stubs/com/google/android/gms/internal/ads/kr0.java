// Stand-in for the Google Mobile Ads SDK internal kr0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class kr0 {
    public void c(int event, Object o) {
    }

    public void b() {
    }
}
