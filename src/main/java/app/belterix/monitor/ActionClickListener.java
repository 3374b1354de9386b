/*
 * Handles clicks on the main screen's controls, and the action code given at construction decides
 * what a click does. Code 0 opens the left navigation drawer, 1 asks the host to open the radio
 * info page, 2 shows or hides the floating signal window, and any other code opens the privacy
 * policy page through an ACTION_VIEW intent. The host's owner is cast to Activity, Context or
 * MainActivity, so it must be the main activity itself.
 */
package app.belterix.monitor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

import app.ui.ScreenBinder;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * A fixed code per listener instance, so one class can serve several buttons.
     */
    public final int action;
    public final ScreenBinder host;

    public ActionClickListener(ScreenBinder screenBinder, int action) {
        this.action = action;
        this.host = screenBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                DrawerLayout drawerLayout = (DrawerLayout) ((Activity) ((Context) this.host.owner)).findViewById(R.id.drawerLayout);
                drawerLayout.openDrawer(Gravity.LEFT);
                return;
            case 1:
                this.host.openRadioInfo();
                return;
            case 2:
                OverlayWindow overlayWindow = ((MainActivity) ((Context) this.host.owner)).service.overlayWindow;
                // If the window is already showing, the click hides it, which makes action 2 a
                // toggle.
                if (overlayWindow.attached) {
                    overlayWindow.hideWindow();
                } else if (!Settings.canDrawOverlays((Context) overlayWindow.context)) {
                    AlertDialog create = new AlertDialog.Builder(((MyService) ((Context) overlayWindow.context)).mainActivity).setView(R.layout.float_window_alert_dialog).setPositiveButton("OK", new DbmOkListener(0, overlayWindow)).create();
                    // The message comes from an HTML string resource, read in legacy mode so that
                    // the markup in it is rendered.
                    create.setMessage(Html.fromHtml(((Context) overlayWindow.context).getString(R.string.float_window_alert_dialog), Html.FROM_HTML_MODE_LEGACY));
                    create.show();
                } else {
                    ((WindowManager) overlayWindow.windowManager).addView(((FloatWindowView) overlayWindow.layoutView).view, (WindowManager.LayoutParams) overlayWindow.layoutParams);
                    // Setting attached makes the next click take the hide branch.
                    overlayWindow.attached = true;
                }
                // After the toggle, the traffic monitor follows the overlay's new state. It is
                // started while the window is attached. Once the window is detached, it is stopped
                // unless the traffic setting is on or the Monitor page is both visible and in the
                // foreground.
                MyService myService = ((MainActivity) ((Context) this.host.owner)).service;
                if (!myService.overlayWindow.attached) {
                    if (!myService.settings.trafficEnabled) {
                        // Expects monitorFragment to have been set by MonitorFragment.onViewCreated.
                        MonitorFragment monitorFragment = myService.monitorFragment;
                        if (!monitorFragment.visible || !monitorFragment.foreground) {
                            myService.trafficStats.stop();
                        }
                    }
                } else {
                    // When the window is now attached, its dBm display is refreshed through the
                    // alarm engine before traffic monitoring starts.
                    androidx.activity.result.AlarmEngine alarmEngine = myService.alarmEngine;
                    alarmEngine.showFloatingDbm(alarmEngine.b);
                    ((MainActivity) ((Context) this.host.owner)).service.trafficStats.start();
                }
                return;
            default:
                ((Context) this.host.owner).startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policy.example/privacy-policy.html")));
                return;
        }
    }
}
