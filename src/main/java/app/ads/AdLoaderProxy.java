/*
 * Client-side binder proxy that turns ad-creation requests into numbered transactions. Each method
 * takes a parcel from g0 and writes the wrapped context, a string and further arguments in a fixed
 * order. It then passes the parcel to d0 with a transaction code and reads the reply back through
 * AdsUtils.readBinderInterface as a wrapped interface.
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

public final class AdLoaderProxy extends xc {
    public AdLoaderProxy(IBinder binder, String itf, int stubTransactionId) {
        super(binder, itf, stubTransactionId);
    }
    public final WrappedObject createRewardedAd(ObjectWrapper context, String str, boolean z, long value) throws RemoteException {
        Parcel d0 = this.g0();
        ParcelHelper.writeInterface(d0, context);
        d0.writeString(str);
        // The boolean goes over the wire as an int, 1 for true and 0 for false; the receiving side
        // reads fields in write order, so reordering these writes breaks the call.
        d0.writeInt((z?1 : 0));
        d0.writeLong(value);
        // Transaction code 7 selects this call; the other methods here use codes 2, 8 and 4.
        return AdsUtils.readBinderInterface(this.d0(d0, 7));
    }
    public final WrappedObject createAdView(ObjectWrapper context, String str, int id) throws RemoteException {
        Parcel d0 = this.g0();
        ParcelHelper.writeInterface(d0, context);
        d0.writeString(str);
        d0.writeInt(id);
        return AdsUtils.readBinderInterface(this.d0(d0, 2));
    }

    public final WrappedObject createAdViewWithExtras(ObjectWrapper context, String str, int id, ObjectWrapper extras) throws RemoteException {
        Parcel d0 = this.g0();
        ParcelHelper.writeInterface(d0, context);
        d0.writeString(str);
        d0.writeInt(id);
        // The layout is the same as createAdView with a second wrapped interface appended last,
        // and it is sent as code 8.
        ParcelHelper.writeInterface(d0, extras);
        return AdsUtils.readBinderInterface(this.d0(d0, 8));
    }
    public final WrappedObject createInterstitial(ObjectWrapper context, String str, int id) throws RemoteException {
        Parcel d0 = this.g0();
        ParcelHelper.writeInterface(d0, context);
        d0.writeString(str);
        d0.writeInt(id);
        return AdsUtils.readBinderInterface(this.d0(d0, 4));
    }
}
