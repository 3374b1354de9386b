// Stand-in for the Google Mobile Ads SDK background initialization task: only the members this app calls.
package app.adsclient;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public InitRunnable(AdsSettingsManager manager, Context context, int mode) {
    }

    @Override
    public void run() {
    }
}
