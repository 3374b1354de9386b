/*
 * Groups an IntentSender, an Intent and two int flag values, and round-trips them through a
 * Parcel.
 */
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest implements Parcelable {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new a(1);

    public final IntentSender j;

    public final Intent k;

    public final int l;

    public final int m;

    public IntentSenderRequest(IntentSender intentSender, Intent intent, int flagsMask, int flagsValues) {
        this.j = intentSender;
        this.k = intent;
        this.l = flagsMask;
        this.m = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order (sender, Intent, mask, values) must match the reads in the Parcel
        // constructor, or the fields come back shifted.
        parcel.writeParcelable(this.j, flags);
        parcel.writeParcelable(this.k, flags);
        parcel.writeInt(this.l);
        parcel.writeInt(this.m);
    }

    public IntentSenderRequest(Parcel parcel) {
        // Each Parcelable is read with its own class's loader, in the order writeToParcel wrote
        // them.
        this.j = (IntentSender) parcel.readParcelable(IntentSender.class.getClassLoader());
        this.k = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
        this.l = parcel.readInt();
        this.m = parcel.readInt();
    }
}
