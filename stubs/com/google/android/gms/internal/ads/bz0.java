// Stand-in for the Google Mobile Ads SDK internal bz0: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.Looper;

public final class bz0 {
    public bz0(Looper looper, int i) {
    }
}
