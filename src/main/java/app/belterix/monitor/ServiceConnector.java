/*
 * Wires MainActivity and MyService together when the bind completes. The service object is taken
 * from the returned binder and each side gets a reference to the other. Only then is the screen
 * built and the keep-screen-on flag applied.
 */
package app.belterix.monitor;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.view.WindowManager;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;

import app.ui.ScreenBinder;

/**
 * MainActivity's binding to MyService (DeferredStep mode 13). Once connected, the activity and the service
 * know each other, the main screen is built and the saved settings are applied to the window.
 */
public final class ServiceConnector implements ServiceConnection {
    public final MainActivity activity;

    public ServiceConnector(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast assumes the service hands back a ServiceBinder; a binder of any other class
        // throws ClassCastException here.
        MyService service = ((ServiceBinder) binder).service;
        activity.service = service;
        service.mainActivity = activity;
        // The main screen reads activity.service, so it is built only now.
        new ScreenBinder(activity, 0);
        if (service.settings.keepScreenOn) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
