// Stand-in for the Google Mobile Ads SDK internal k20: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class k20 {
    public Object l;

    public k20(int i) {
    }
}
