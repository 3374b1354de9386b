// Stand-in for the Google Mobile Ads SDK internal iu: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class iu {
    public iu(int i, Object o) {
    }
}
