/*
 * Binder proxy with two calls that share one argument layout: wrapped context, string, int, then
 * wrapped extras. The arguments go into a parcel from g0, which is passed to d0. Only the
 * transaction code differs, 2 for createNativeAd and 3 for createSearchAd. The reply is read back
 * as a wrapped binder interface.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ads2.AdsUtils;
import app.parcel.ParcelHelper;
import app.wrapper.ObjectWrapper;
import app.wrapper.WrappedObject;

import com.google.android.gms.internal.ads.xc;

public final class NativeAdProxy extends xc {
    public NativeAdProxy(IBinder binder, String itf, int stubTransactionId) {
        super(binder, itf, stubTransactionId);
    }
    public final WrappedObject createNativeAd(ObjectWrapper context, String str, int id, ObjectWrapper extras) throws RemoteException {
        Parcel d0 = this.g0();
        ParcelHelper.writeInterface(d0, context);
        d0.writeString(str);
        d0.writeInt(id);
        ParcelHelper.writeInterface(d0, extras);
        return AdsUtils.readBinderInterface(this.d0(d0, 2));
    }

    public final WrappedObject createSearchAd(ObjectWrapper context, String str, int id, ObjectWrapper extras) throws RemoteException {
        Parcel d0 = this.g0();
        ParcelHelper.writeInterface(d0, context);
        d0.writeString(str);
        d0.writeInt(id);
        ParcelHelper.writeInterface(d0, extras);
        return AdsUtils.readBinderInterface(this.d0(d0, 3));
    }
}
