// Stand-in for the Google Mobile Ads SDK internal bs: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class bs extends xc implements ds {
    public bs(IBinder binder, String descriptor, int transactionId) {
        super(binder, descriptor, transactionId);
    }
}
