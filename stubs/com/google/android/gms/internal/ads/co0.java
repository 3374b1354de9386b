// Stand-in for the Google Mobile Ads SDK internal co0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class co0 {
    public co0(Object o, int i) {
    }
}
