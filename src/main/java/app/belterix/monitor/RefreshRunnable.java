package app.belterix.monitor;

import com.torvirix.belterix.MainActivity;

/**
 * Every mode runs the same refresh of the service alarm engine. The mode only tells apart the 2G to 5G
 * callers, which pass 0 to 3.
 */
public final class RefreshRunnable implements Runnable{
    public final int mode;
    public final DbmThresholdDialog dialog;

    public RefreshRunnable(DbmThresholdDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        // The new bounds are saved like every other alarm-page change (DeferredStep modes 16-18).
        ((MainActivity) dialog.settings.context).service.settings.save();
        switch (mode){
            case 0:
                ((MainActivity) dialog.settings.context).service.alarmEngine.checkAlarm();
                break;
            case 1:
                ((MainActivity) dialog.settings.context).service.alarmEngine.checkAlarm();
                break;
            case 2:
                ((MainActivity) dialog.settings.context).service.alarmEngine.checkAlarm();
                break;
            default:
                ((MainActivity) dialog.settings.context).service.alarmEngine.checkAlarm();
                break;
        }
    }
}
