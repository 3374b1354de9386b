/*
 * Stops the alarm player of the service reached through the settings panel's host activity, then
 * has the alarm engine check the alarm again.
 */
package app.belterix.monitor;

import android.content.Context;

import com.torvirix.belterix.MainActivity;

/**
 * Every index runs the same two reloads, player first, then the alarm engine.
 */
public final class RefreshTask implements Runnable {

    public final int index;

    /**
     * The only route to the service: each call walks owner.host.owner to the activity's service
     * field, so that field must be set before run executes.
     */
    public final SettingsPanel owner;

    /**
     * Only stores its arguments; no work happens until run.
     */
    public RefreshTask(SettingsPanel settingsPanel, int index) {
        this.index = index;
        owner = settingsPanel;
    }

    @Override
    public final void run() {
        // owner.host.owner must be a MainActivity, or the cast throws ClassCastException.
        switch (index) {
            case 0:
                ((MainActivity) (Context) owner.host.owner).service.alarmPlayer.stopPlayer();
                ((MainActivity) (Context) owner.host.owner).service.alarmEngine.checkAlarm();
                break;
            case 1:
                ((MainActivity) (Context) owner.host.owner).service.alarmPlayer.stopPlayer();
                ((MainActivity) (Context) owner.host.owner).service.alarmEngine.checkAlarm();
                break;
            default:
                ((MainActivity) (Context) owner.host.owner).service.alarmPlayer.stopPlayer();
                ((MainActivity) (Context) owner.host.owner).service.alarmEngine.checkAlarm();
                break;

        }
    }
}
