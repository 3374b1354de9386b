// Stand-in for the Google Mobile Ads SDK runtime singleton: only the members this app calls.
package app.adsupport;

import android.content.Context;

public final class AdRuntime {
    public static AdRuntime instance;

    public DeviceInfo deviceInfo;
    public Object clock;

    public static final class DeviceInfo {
        public int getNetworkType(Context context, Object manager) {
            return 0;
        }
    }
}
