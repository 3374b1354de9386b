// Stand-in for the Google Mobile Ads SDK internal er0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class er0 {
    public static Object a;
}
