// Stand-in for the Google Mobile Ads SDK internal cb: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.ExecutorService;

public final class cb {
    public static cb i(String adUnit, Context context, ExecutorService executor, boolean a, boolean b) {
        return null;
    }

    public void l() {
    }
}
