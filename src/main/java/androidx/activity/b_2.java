package androidx.activity;

/**
 * One of the app's deferred steps, chosen by mode and run on the thread it is posted to. The type
 * of target depends on mode; a mismatch throws ClassCastException.
 */
public final class b_2 implements Runnable {
    public final int mode;
    public final Object target;

    public b_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 16: {
                // After an alarm-page checkbox change: save, then re-evaluate the alarm.
                com.torvirix.belterix.MyService service = ((com.torvirix.belterix.MainActivity) ((app.belterix.monitor.GenerationSettingsView) this.target).context).service;
                service.settings.save();
                service.launcher.c();
                return;
            }
            case 17: {
                // After the gone generation changes.
                com.torvirix.belterix.MyService service = ((com.torvirix.belterix.MainActivity) ((app.belterix.monitor.GenerationRadioListener) this.target).settings.context).service;
                service.settings.save();
                service.launcher.c();
                return;
            }
            case 18: {
                // After switching between gone and presence mode.
                com.torvirix.belterix.MyService service = ((com.torvirix.belterix.MainActivity) ((app.belterix.monitor.ModeToggleListener) this.target).settings.context).service;
                service.settings.save();
                service.launcher.c();
                return;
            }
            default:
                return;
        }
    }
}
