// Stand-in for the Google Mobile Ads SDK settings singleton (MobileAds): only the members this app calls.
package app.adsclient;

import android.content.Context;
import android.os.RemoteException;
import app.adsapi.RequestConfiguration;
import com.google.android.gms.internal.ads.ao;
import java.util.ArrayList;
import java.util.List;

public final class AdsSettingsManager {
    private static final AdsSettingsManager instance = new AdsSettingsManager();

    public final Object stateLock = new Object();
    public final Object managerLock = new Object();
    public final List<Object> listeners = new ArrayList<>();
    public final RequestConfiguration requestConfiguration = new RequestConfiguration();
    public boolean initializing;
    public boolean initialized;
    public Manager manager;

    public static AdsSettingsManager getInstance() {
        return instance;
    }

    public void prepareManager(Context context) {
        // A local manager that talks to no ads service.
        manager = new Manager();
    }

    public void notifyInitialized() {
    }

    // No ad service is started: initialization just counts as done.
    public void startInitialization(Context context) {
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
        }
    }

    public static final class Manager {
        public void setInitCallback(InitCallback callback) throws RemoteException {
        }

        public void setAdapterProvider(ao provider) throws RemoteException {
        }

        public void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException {
        }
    }
}
