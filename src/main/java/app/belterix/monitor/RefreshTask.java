package app.belterix.monitor;

import android.content.Context;

import com.torvirix.belterix.MainActivity;

/**
 * Every index runs the same two reloads, player first, then launcher.
 */
public final class RefreshTask implements Runnable {

    public final int index;

    public final SettingsPanel owner;

    public RefreshTask(SettingsPanel settingsPanel, int index) {
        this.index = index;
        owner = settingsPanel;
    }

    @Override
    public final void run() {
        // owner.host.activity must be a MainActivity, or the cast throws ClassCastException.
        switch (index) {
            case 0:
                ((MainActivity) (Context) owner.host.activity).service.alarmPlayer.reload();
                ((MainActivity) (Context) owner.host.activity).service.launcher.reload();
                break;
            case 1:
                ((MainActivity) (Context) owner.host.activity).service.alarmPlayer.reload();
                ((MainActivity) (Context) owner.host.activity).service.launcher.reload();
                break;
            default:
                ((MainActivity) (Context) owner.host.activity).service.alarmPlayer.reload();
                ((MainActivity) (Context) owner.host.activity).service.launcher.reload();
                break;

        }
    }
}
