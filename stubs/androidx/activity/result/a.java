// Stand-in for an androidx.activity internal (the shared Parcelable.Creator of ActivityResult and IntentSenderRequest): mode 0 creates ActivityResult, 1 IntentSenderRequest.
package androidx.activity.result;

import android.os.Parcel;
import android.os.Parcelable;

public final class a implements Parcelable.Creator {
    public final int mode;

    public a(int mode) {
        this.mode = mode;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return mode == 0 ? new ActivityResult(parcel) : new IntentSenderRequest(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return mode == 0 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
