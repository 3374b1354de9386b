// Stand-in for the Google Mobile Ads SDK runtime singleton: only the members this app calls.
package adruntime;

import app.ads2.AdsUtils;

public final class AdRuntime {
    public static AdRuntime instance;

    public AdsUtils utils;
}
