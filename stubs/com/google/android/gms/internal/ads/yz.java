// Stand-in for the Google Mobile Ads SDK internal yz: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class yz {
    public yz(int i, Object o) {
    }
}
