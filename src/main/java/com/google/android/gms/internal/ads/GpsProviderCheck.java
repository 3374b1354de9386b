/*
 * Answers whether a GPS provider exists on the device, which is not the same as GPS being switched
 * on.
 */
package com.google.android.gms.internal.ads;

import android.location.LocationManager;

/**
 * The app's own GPS check for the DBM page; it only sits in this package. hasProvider exists from
 * API 31, the level at which DialogClickListener starts calling this.
 */
public final class GpsProviderCheck {

    public static boolean isAvailable(LocationManager locationManager) {
        return locationManager.hasProvider(LocationManager.GPS_PROVIDER);
    }
}
