// Stand-in for the Google Mobile Ads SDK internal j80: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class j80 {
    public j80(Object listener, Executor executor) {
    }
}
