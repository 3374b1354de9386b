// Stand-in for the Google Mobile Ads SDK internal no0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class no0 {
    public static Object a;
}
