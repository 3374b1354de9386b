// Stand-in for a Google Mobile Ads SDK ad view container: only the members this app calls.
package app.adsupport;

import com.google.android.gms.internal.ads.hb;

public final class AdContainer {
    public hb adHandler;
}
