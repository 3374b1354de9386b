// Stand-in for the Google Mobile Ads SDK internal fl1: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class fl1 {
    public static int b;

    public fl1(Object map) {
    }
}
