// Stand-in for the Google Mobile Ads SDK internal vp: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class vp {
    public void q(boolean enabled) {
    }
}
