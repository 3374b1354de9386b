// Stand-in for the Google Mobile Ads SDK internal pu: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class pu {
    // Tasks run directly on the caller's thread.
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;
}
