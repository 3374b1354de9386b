package app.belterix.monitor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import app.util.CellInfoFormatter;

/**
 * Requests a one-shot GPS fix when needed and writes the coordinates back
 * into the correct row of the database.
 */
public final class GpsLocationListener implements LocationListener {

    public final CellDataStore owner;
    public final LocationManager locationManager;

    /** Guards against re-requesting while a fix is already in flight. */
    public boolean canRequest;

    /** Row ID to update when a location result arrives. */
    public long rowId;

    public GpsLocationListener(CellDataStore owner) {
        this.owner = owner;
        // Starts true because the flag means "a fix may be requested", so the first call can issue
        // one.
        this.canRequest = true;
        this.locationManager = (LocationManager)
                ((Context) owner.context).getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Requests a single GPS update for the given row.
     * Called from CellScanTask when a new cell is discovered.
     *
     * If mobile data is off, adds flag 0x800 to the row's event instead.
     */
    public void requestLocation(int event, long recordId) {
        // With mobile data off no fix is requested; the row's event is replaced by the passed
        // event with 0x800 set, e.g. 128 becomes 2176.
        if (!CellInfoFormatter.isMobileDataOn((Context) owner.context)) {
            ((SQLiteDatabase) owner.database).execSQL(
                    "UPDATE tableMain SET event=" + (event | 0x800)
                            + " WHERE _id=" + recordId);
            return;
        }

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }

        // Updated even while a fix is in flight, so the next result lands in the most recently
        // requested row.
        this.rowId = recordId;

        // Only one single update is outstanding at a time. Without the permission nothing is
        // requested and the flag stays true.
        if (canRequest
                && ((Context) owner.context).checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Callbacks run on the owner's handler looper.
            locationManager.requestSingleUpdate(
                    LocationManager.GPS_PROVIDER, this, ((Handler) owner.handler).getLooper());
            canRequest = false;
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();

        ((SQLiteDatabase) owner.database).execSQL(
                "UPDATE tableMain SET latitude = " + latitude
                        + " , longitude = " + longitude
                        + " WHERE _id=" + rowId);
        // The fix comes after the row was listed; the list is re-queried to show it.
        owner.notifyDataChanged();

        // Re-arm so the next call can request a fix again.
        canRequest = true;
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
        // Cancels the pending request and re-arms, since no fix will arrive from a disabled
        // provider.
        locationManager.removeUpdates(this);
        canRequest = true;
    }

    // Required by LocationListener interface, intentionally empty.
    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
