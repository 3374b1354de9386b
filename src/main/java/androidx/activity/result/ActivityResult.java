/*
 * Holds an activity result code with its Intent, which may be null, and carries both through a
 * Parcel. The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new a(0);

    public final int j;

    public final Intent k;

    public ActivityResult(Intent intent, int resultCode) {
        this.j = resultCode;
        this.k = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.j;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED; any other code, such as 5, prints as
        // its number.
        sb.append(code != -1 ? code != 0 ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.k);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.j);
        Intent intent = this.k;
        // The 0/1 marker lets a null Intent write nothing more; the Parcel constructor reads this
        // marker before any Intent.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    public ActivityResult(Parcel parcel) {
        this.j = parcel.readInt();
        this.k = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
    }
}
