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
            case 19: {
                // Deferred refresh of the DBM page: the rows of the session shown in the session
                // spinner, swapped into the list only while the page is active.
                app.belterix.monitor.DbmScreen screen = (app.belterix.monitor.DbmScreen) this.target;
                android.widget.Spinner spinner = screen.sessionSelector.spinner;
                long[] sessions = ((app.belterix.monitor.SessionAdapter) spinner.getAdapter()).sessions;
                int position = spinner.getSelectedItemPosition();
                if (position >= 0 && position < sessions.length) {
                    screen.cellInfo.onCursorLoaded(screen.appState.db.rawQuery("SELECT *, rowid as _id FROM dbmTable WHERE session = ?", new String[]{String.valueOf(sessions[position])}));
                }
                return;
            }
            case 13: {
                // Start-up once the permissions are granted: MyService goes to the foreground (its
                // onCreate posts the notification) and is bound; ServiceConnector builds the screen.
                com.torvirix.belterix.MainActivity activity = (com.torvirix.belterix.MainActivity) this.target;
                android.content.Intent intent = new android.content.Intent(activity, com.torvirix.belterix.MyService.class);
                // startForegroundService exists from API 26.
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    activity.startForegroundService(intent);
                } else {
                    activity.startService(intent);
                }
                activity.bindService(intent, new app.belterix.monitor.ServiceConnector(activity), android.content.Context.BIND_AUTO_CREATE);
                return;
            }
            case 14: {
                // On the ping thread, after the service is destroyed: end that thread.
                app.belterix.monitor.PingWorker worker = (app.belterix.monitor.PingWorker) this.target;
                worker.pingController = null;
                ((android.os.Handler) worker.pingHandler).getLooper().quit();
                return;
            }
            case 20:
            case 21: {
                // Worker-side teardown: 20 after the notification's Exit (it also ends the service,
                // which nothing else stops), 21 from onDestroy.
                com.torvirix.belterix.MyService service = ((app.belterix.monitor.ServiceHandlerTask) this.target).service;
                // Drops every task still queued here, the traffic sampling and the pollers included.
                service.workerHandler.removeCallbacksAndMessages(null);
                service.alarmPlayer.stopPlayer();
                service.settings.save();
                ((android.database.sqlite.SQLiteDatabase) service.phoneStateListener.database).close();
                service.dataStore.db.close();
                if (this.mode == 20) {
                    // 1 is STOP_FOREGROUND_REMOVE: the notification goes with it.
                    service.stopForeground(1);
                    service.stopSelf();
                }
                // Nothing runs on the worker thread any more.
                service.workerHandler.getLooper().quit();
                return;
            }
            case 22: {
                // A network type is known again: while the monitor page shows, restart its
                // cell-info poller and hide the warning that the no-service branch shows.
                app.belterix.monitor.CellStateUpdater updater = (app.belterix.monitor.CellStateUpdater) this.target;
                com.torvirix.belterix.MyService service = (com.torvirix.belterix.MyService) (android.content.Context) updater.owner.service;
                app.belterix.monitor.MonitorFragment sampler = service.sampler;
                if (sampler.visible && sampler.foreground) {
                    service.telephonyMonitor.startMonitoring();
                    sampler.view.findViewById(com.torvirix.belterix.R.id.warningLocation).setVisibility(android.view.View.GONE);
                }
                return;
            }
            default:
                return;
        }
    }
}
