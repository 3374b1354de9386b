// Stand-in for the Google Mobile Ads SDK internal kt: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class kt {
    public kt(Object source, Object module, Object input, int i) {
    }
}
