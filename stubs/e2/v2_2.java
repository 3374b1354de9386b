// Stand-in for the Google Mobile Ads SDK video lifecycle callbacks wrapper: only the members this app calls.
package e2;

import com.google.android.gms.internal.ads.dd0;

public final class v2_2 {
    public v2_2(dd0 callbacks) {
    }
}
