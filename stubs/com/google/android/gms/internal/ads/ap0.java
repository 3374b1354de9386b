// Stand-in for the Google Mobile Ads SDK internal ap0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class ap0 {
    public static Object a;
}
