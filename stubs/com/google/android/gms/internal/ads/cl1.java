// Stand-in for the Google Mobile Ads SDK internal cl1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class cl1 {
    public static hl1 b(Object factory) {
        return null;
    }
}
