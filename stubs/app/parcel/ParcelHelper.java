// Stand-in for a Google Mobile Ads SDK parcel helper: only the members this app calls.
package app.parcel;

import android.os.Parcel;
import app.wrapper.ObjectWrapper;

public final class ParcelHelper {
    public static void writeInterface(Parcel parcel, ObjectWrapper wrapper) {
    }
}
