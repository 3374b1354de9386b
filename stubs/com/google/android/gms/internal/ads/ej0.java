// Stand-in for the Google Mobile Ads SDK internal ej0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class ej0 {
    public Object l;
}
