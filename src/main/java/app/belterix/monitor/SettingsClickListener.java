/*
 * Click listener that opens the system location settings screen; both action values start the same
 * intent.
 */
package app.belterix.monitor;

import android.content.Intent;
import android.view.View;

public final class SettingsClickListener implements View.OnClickListener {
    public final int action;
    public final MonitorFragment fragment;

    public SettingsClickListener(MonitorFragment monitorFragment, int action) {
        this.action = action;
        this.fragment = monitorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Any exception from startActivity, such as no activity being able to handle the
                // intent, is swallowed, so the click does nothing instead of crashing.
                try {
                    this.fragment.context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } catch (Exception unused) {
                }
                break;
            default:
                try {
                    this.fragment.context.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                } catch (Exception unused2) {
                }
                break;
        }
    }
}
