/*
 * Main screen that starts the mobile ads SDK once, asks for notification permission and then for
 * location and phone-state permissions, and routes activity results. Results with code 345 check
 * the battery-optimization exemption and take a partial wake lock for the running service. Codes 1
 * and 2 store a picked ringtone or document URI in the service settings and post a refresh to its
 * worker thread. The ad view is destroyed with the activity, and saved instance state is
 * discarded.
 */
package com.torvirix.belterix;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.RemoteException;
import android.widget.ListView;

import androidx.activity.DeferredStep;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.ao;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.hi;
import com.google.android.gms.internal.ads.pu;
import com.google.android.gms.internal.ads.vu;

import app.adsapi.BaseAdView;
import app.adsapi.RequestConfiguration;
import app.adsclient.AdsSettingsManager;
import app.adsclient.ClientConfig;
import app.adsclient.InitCallback;
import app.adsclient.InitRunnable;
import app.adsclient.RequestConfigurationParcel;

import app.callbacks.PickerCallback;

import app.belterix.monitor.InitListener;
import app.belterix.monitor.RefreshTask;
import app.belterix.monitor.SettingsPanel;
import app.util.CellInfoFormatter;

import app.ui.DialogClickListener;
import app.ui.ScreenBinder;

public class MainActivity extends FragmentActivity {
    public AdView adView;
    public MyService service;
    /**
     * When this is null, results other than 345 reach only the superclass call.
     */
    public DialogClickListener ringtonePicker;
    public PickerCallback mediaPicker;
    public DeferredStep permissionCallback;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The lock is taken only if the app is now exempt from battery optimization, the service
        // is running and it holds no lock yet, so repeated results never acquire a second lock.
        if (requestCode == 345) {
            final PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (powerManager.isIgnoringBatteryOptimizations(getPackageName())) {
                if (service.running) {
                    if (service.wakeLock == null) {
                        // A partial wake lock keeps the CPU running while the screen may be off;
                        // acquire() without a timeout holds it until it is released.
                        service.wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "belteRix::MyLock");
                        service.wakeLock.acquire();
                    }

                }
            }
        } else {
            if (ringtonePicker != null) {
                final SettingsPanel panel = (SettingsPanel) ringtonePicker.target;
                final ScreenBinder binder = panel.host;
                // Code 1 carries the chosen URI in EXTRA_RINGTONE_PICKED_URI; if data or the URI
                // is null, as after a cancelled pick, the settings stay unchanged.
                if (requestCode == 1 && data != null) {
                    final Uri pickedUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
                    if (pickedUri != null) {
                        ((MainActivity) binder.owner).service.settings.ringtone = pickedUri.toString();
                        ((MainActivity) binder.owner).service.workerHandler.post(new RefreshTask(panel, 0));
                    }
                } else if (requestCode == 2 && data != null) {
                    // Code 2 returns the document URI through getData rather than through an
                    // extra.
                    final Uri documentUri = data.getData();
                    if (documentUri != null) {
                        final Context context = (Context) binder.owner;
                        // Read access is granted and then made persistable so the URI stays
                        // readable later; takePersistableUriPermission throws SecurityException if
                        // the result carried no persistable grant.
                        context.grantUriPermission(context.getPackageName(), documentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // Only the read bit of the result's flags is kept; it is 0 if the picker
                        // granted no read access.
                        final int flags = data.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION;
                        ((Context) binder.owner).getContentResolver().takePersistableUriPermission(documentUri, flags);
                        ((MainActivity) binder.owner).service.settings.ringtone = documentUri.toString();
                        ((MainActivity) binder.owner).service.workerHandler.post(new RefreshTask(panel, 1));
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main);
        final InitListener initListener = new InitListener();
        final AdsSettingsManager mobileAds = AdsSettingsManager.getInstance();
        // Only the first caller starts the ads SDK initialization; later callers just register.
        boolean startInitialization = false;
        // stateLock guards the initializing and initialized flags and the listener list, so only
        // one caller can start initialization.
        synchronized (mobileAds.stateLock) {
            if (mobileAds.initializing) {
                mobileAds.listeners.add(initListener);
            }
            else if (mobileAds.initialized) {
                // In this branch initListener is not added to the list; notifyInitialized is
                // called instead.
                mobileAds.notifyInitialized();
            } else {
                mobileAds.initializing = true;
                mobileAds.listeners.add(initListener);
                startInitialization = true;
            }
        }
        // Setup runs after stateLock is released and under managerLock, so other callers of the
        // block above can register listeners meanwhile.
        if (startInitialization) {
            synchronized (mobileAds.managerLock) {
                try {
                    mobileAds.prepareManager(this);
                    mobileAds.manager.setInitCallback(new InitCallback(mobileAds));
                    mobileAds.manager.setAdapterProvider(new ao());
                    RequestConfiguration requestConfiguration = mobileAds.requestConfiguration;
                    // When both tags are -1 nothing is sent; the parcel goes out only when at
                    // least one tag is set.
                    if (requestConfiguration.primaryTag != -1 || requestConfiguration.secondaryTag != -1) {
                        try {
                            mobileAds.manager.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            vu.e("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from manager setup is logged, and the thread choice below
                    // still runs.
                    vu.h("MobileAdsSettingManager initialization failed", e);
                }
                fh.a(this);
                // Two flag pairs decide where startInitialization runs: on the first executor, on
                // the second, or otherwise synchronously on this thread.
                if ((boolean) hi.a.k() && (boolean) ClientConfig.instance.flags.a(fh.J9)) {
                    vu.b("Initializing on bg thread");
                    pu.a.execute(new InitRunnable(mobileAds, this, 0));
                }
                else if ((boolean) hi.b.k() && (boolean) ClientConfig.instance.flags.a(fh.J9)) {
                    pu.b.execute(new InitRunnable(mobileAds, this, 1));
                }
                else {
                    vu.b("Initializing on calling thread");
                    mobileAds.startInitialization(this);
                }
            }
        }

        mediaPicker = new PickerCallback(1, this);
        permissionCallback = new DeferredStep(13, this);


        // Code 777 tags this request so that onRequestPermissionsResult can chain the location and
        // phone-state request after it.
        requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 777);
    }

    @Override
    public final void onDestroy() {
        // adView is null if no ad view was ever assigned, so destroy is called only when one
        // exists.
        BaseAdView adView = this.adView;
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 777) {
            // Whatever the notification answer, location and phone-state are then requested with
            // permissionCallback and a last argument of 1; the return skips the superclass call
            // for 777.
            CellInfoFormatter.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"}, permissionCallback, 1);
            return;
        }
        // Any other result is passed on with the same permissions and a last argument of 0.
        CellInfoFormatter.requestPermissions(this, permissions, permissionCallback, 0);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume(){
        // The drawer list redraws its rows on every resume; any exception, such as a missing view,
        // is swallowed.
        try {
            ((ListView) findViewById(R.id.drawerPages)).invalidateViews();
        } catch (Exception ignored) {
        }
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after the superclass has written drops all saved view and fragment state, so a
        // recreated activity starts without it.
        outState.clear();
    }
}
