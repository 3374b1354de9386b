// Stand-in for the Google Mobile Ads SDK internal fh: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class fh {
    public static final fh J9 = new fh();
    public static final fh E3 = new fh();

    // The flag store needs no loading here: every flag keeps its default.
    public static void a(Context context) {
    }
}
