// Stand-in for the Google Mobile Ads SDK internal vt: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class vt {
    public vt(Object source, Object input, int i) {
    }
}
