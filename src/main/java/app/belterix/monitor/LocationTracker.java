/*
 * Holds the GPS objects of a DBM session in untyped fields. stop() ends the session: it
 * unregisters the listener, clears AppState's running flag and lifecycle, and returns the DBM
 * page's controls to their idle state.
 */
package app.belterix.monitor;

import android.location.LocationManager;
import android.view.View;
import android.widget.Button;

/**
 * GPS tracking of a DBM session. owner is the AppState; START (DialogClickListener mode 5)
 * requests updates for listener, and stop() undoes what START set.
 */
public final class LocationTracker {
    public Object owner;
    public Object locationManager;
    public Object listener;
    public Object toast;

    public void stop() {
        AppState appState = (AppState) this.owner;
        ((LocationManager) this.locationManager).removeUpdates((LocationListener2) this.listener);
        appState.running = false;
        // No row is filled any more, so recordSignal stops writing and the next START begins with
        // a first fix.
        appState.lifecycle = null;
        DbmScreen screen = appState.screen;
        ((Button) screen.toggleListener.view).setText("START");
        ((View) screen.deleteSessionListener.view).setEnabled(true);
        screen.sessionSelector.spinner.setEnabled(true);
        screen.progressView.setVisibility(View.GONE);
    }
}
