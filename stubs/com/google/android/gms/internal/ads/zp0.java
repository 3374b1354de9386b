// Stand-in for the Google Mobile Ads SDK internal zp0: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class zp0 {
    public zp0(Object context, Object executor, Object sources, Object a, Object b) {
    }
}
