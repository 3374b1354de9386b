// Stand-in for the Google Mobile Ads SDK RequestConfiguration parcel: only the members this app calls.
package app.adsclient;

import app.adsapi.RequestConfiguration;

public final class RequestConfigurationParcel {
    public RequestConfigurationParcel(RequestConfiguration configuration) {
    }
}
