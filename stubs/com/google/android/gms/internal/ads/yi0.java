// Stand-in for the Google Mobile Ads SDK internal yi0: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class yi0 extends androidx.fragment.app.h_2 {
    public Context c;
    public Object e;
    public vi0 f;
    public int g;
}
