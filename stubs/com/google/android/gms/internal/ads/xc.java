// Stand-in for the Google Mobile Ads SDK internal xc: only the members this app calls.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public class xc {
    public xc(IBinder binder, String descriptor, int transactionId) {
    }

    public Parcel g0() {
        return null;
    }

    public Parcel d0(Parcel data, int code) {
        return null;
    }

    public void D2(Parcel data, int code) {
    }
}
