// Stand-in for the Google Mobile Ads SDK ad overlay host: only the members this app calls.
package host;

import android.app.Activity;

public final class ActivityHost {
    public int state;
    public Activity activity;
}
