/*
 * Requests GPS updates for the stored listener once fine location is granted; start does nothing
 * otherwise and does not retry, so it must be called again after the grant.
 */
package location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

/**
 * The "keep location on" helper: while the setting is on, GPS updates are requested for a listener
 * that ignores them, so location stays on and cell info stays available. MyService fills the
 * fields and removes the updates again when it stops.
 */
public final class LocationHelper {
    public Object context;
    public Object locationManager;
    public Object callback;

    /**
     * The three Object fields are cast here, so they must be a Context, a LocationManager and a
     * LocationListener before start is called.
     */
    public final void start() {
        // 0 is PERMISSION_GRANTED; without fine location the request would throw.
        if (((Context) context).checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
            // The same period and distance as the DBM session's GPS requests.
            ((LocationManager) locationManager).requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000, 10.0f, (LocationListener) callback);
        }
    }
}
