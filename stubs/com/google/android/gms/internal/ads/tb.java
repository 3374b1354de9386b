// Stand-in for the Google Mobile Ads SDK internal tb: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class tb {
    public Context a;
    public ExecutorService b;
    public ea j;
    public Future k;
    public boolean n;
}
