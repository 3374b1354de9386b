// Stand-in for the Google Mobile Ads SDK internal xo0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class xo0 {
    public static Object a;
}
