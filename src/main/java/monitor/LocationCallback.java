/*
 * A stateless listener: each location passed to onLocationChanged is dropped, so one instance can
 * serve any number of requests.
 */
package monitor;

import android.location.Location;
import android.location.LocationListener;

/**
 * The listener behind LocationHelper. The fixes themselves are not used: the request only keeps
 * location on.
 */
public final class LocationCallback implements LocationListener {

    @Override
    public final void onLocationChanged(Location location) {
    }
}
