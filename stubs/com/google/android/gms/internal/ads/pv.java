// Stand-in for the Google Mobile Ads SDK internal pv: only the members this app calls.
package com.google.android.gms.internal.ads;

public final class pv implements lv {
    public void onWindowVisibilityChanged(int visibility) {
    }
}
