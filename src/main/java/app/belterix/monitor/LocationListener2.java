/*
 * Receives GPS fixes and, while AppState.running is set, inserts one dbmTable row for each fix far
 * enough from the last one. It stores the new row id in AppState.rowId and installs a new
 * PageLifecycle as AppState.lifecycle. It seeds the row's generation from the current cell state,
 * then refreshes the DBM page so the session and its new row appear.
 */
package app.belterix.monitor;

import android.content.ContentValues;
import android.location.Location;
import android.location.LocationListener;
import android.view.View;

import app.ui.PageLifecycle;
import app.util.CellInfoFormatter;

/**
 * The DBM session recorder. While a session runs, a first fix, or one at least minDistance metres
 * (the distance spinner) from the last recorded point, starts a new dbmTable row; recordSignal
 * then fills it.
 */
public final class LocationListener2 implements LocationListener {
    public final LocationTracker tracker;
    /**
     * Assigned just before lifecycle is set below, so once this listener has made lifecycle
     * non-null, the distance test has a point to measure from.
     */
    public Location lastLocation;

    public LocationListener2(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onLocationChanged(Location location) {
        AppState appState = (AppState) tracker.owner;
        if (!appState.running) {
            return;
        }
        // STOP clears lifecycle, so the first fix of a session always starts a row.
        if (appState.lifecycle != null && lastLocation.distanceTo(location) < appState.minDistance) {
            return;
        }
        lastLocation = location;
        // MAX_VALUE is the "no reading" marker until recordSignal writes an average.
        ContentValues values = new ContentValues();
        values.put("dbm2g", Integer.MAX_VALUE);
        values.put("dbm3g", Integer.MAX_VALUE);
        values.put("dbm4g", Integer.MAX_VALUE);
        values.put("dbm5g", Integer.MAX_VALUE);
        values.put("networkPresence", 0);
        values.put("lat", location.getLatitude());
        values.put("lon", location.getLongitude());
        values.put("timestamp", System.currentTimeMillis());
        // Every row of one START shares this start time as its session id, and DbmOkListener
        // deletes sessions by this value.
        values.put("session", appState.startTime);
        // SQLiteDatabase.insert returns -1 when the insert fails, and that value is stored
        // unchanged.
        appState.rowId = appState.db.insert("dbmTable", null, values);
        PageLifecycle page = new PageLifecycle();
        page.appState = appState;
        appState.lifecycle = page;
        // The generation already in use is present in the new row too; CellStateUpdater marks
        // only changes, under the same SIM-operator test.
        CellStateUpdater cellState = (CellStateUpdater) appState.service.telephonyMonitor.cellState;
        // A null cell state, a missing SIM operator, or a different network operator skips the
        // seeding.
        if (cellState != null && cellState.simOperator != null && cellState.simOperator.equals(cellState.networkOperator)) {
            page.setNetworkType(CellInfoFormatter.combinedGeneration(cellState.dataNetworkType, cellState.voiceNetworkType));
        }
        DbmScreen screen = appState.screen;
        screen.progressView.setVisibility(View.GONE);
        // Reloading the session spinner selects the latest session, this one, and shows its rows.
        SpinnerSelectionListener selector = screen.sessionSelector;
        selector.spinner.setAdapter(new SessionAdapter(selector, selector.loadSessions()));
        selector.selectLatestSession();
    }
}
