// Stand-in for the Google Play services IObjectWrapper stub: only the members this app calls.
package b3;

import android.os.IBinder;

public final class b_2 {
    /**
     * Always null here. The library gives null only for a null binder and otherwise wraps the
     * binder.
     */
    public static a g0(IBinder binder) {
        return null;
    }
}
