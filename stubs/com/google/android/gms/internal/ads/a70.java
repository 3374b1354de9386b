// Stand-in for the Google Mobile Ads SDK internal a70: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class a70 {
    public a70(Object source, int i) {
    }
}
