/*
 * Runs one deferred action, picked by mode, on whatever thread the instance is posted to. Each
 * mode reaches shared state through its target. Modes 16 to 18 walk from a settings listener to
 * MainActivity's MyService, save the settings and re-run the alarm check. Mode 19 reloads one
 * session's DBM rows, 13 starts and binds the service, and 14, 20 and 21 shut down a looper
 * thread. Mode 22 restarts cell-info polling on the monitor page. Both fields are final, so an
 * instance posted again repeats exactly the same action.
 */
package androidx.activity;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Spinner;

import app.belterix.monitor.CellStateUpdater;
import app.belterix.monitor.DbmScreen;
import app.belterix.monitor.GenerationRadioListener;
import app.belterix.monitor.GenerationSettingsView;
import app.belterix.monitor.ModeToggleListener;
import app.belterix.monitor.MonitorFragment;
import app.belterix.monitor.PingWorker;
import app.belterix.monitor.ServiceConnector;
import app.belterix.monitor.ServiceHandlerTask;
import app.belterix.monitor.SessionAdapter;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

/**
 * One of the app's deferred steps, chosen by mode and run on the thread it is posted to. The type
 * of target depends on mode; a mismatch throws ClassCastException.
 */
public final class DeferredStep implements Runnable {
    /**
     * Selects the branch in run(); a value with no case makes run() return without doing anything.
     */
    public final int mode;
    /**
     * Must be an instance of the type the mode casts to; nothing checks this until run() executes.
     */
    public final Object target;

    public DeferredStep(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 16: {
                // After an alarm-page checkbox change: save, then re-evaluate the alarm.
                MyService service = ((MainActivity) ((GenerationSettingsView) this.target).context).service;
                // Same save-then-check pair as modes 17 and 18; only the path from the listener
                // object to MainActivity differs.
                service.settings.save();
                service.alarmEngine.checkAlarm();
                return;
            }
            case 17: {
                // After the gone generation changes.
                MyService service = ((MainActivity) ((GenerationRadioListener) this.target).settings.context).service;
                service.settings.save();
                service.alarmEngine.checkAlarm();
                return;
            }
            case 18: {
                // After switching between gone and presence mode.
                MyService service = ((MainActivity) ((ModeToggleListener) this.target).settings.context).service;
                service.settings.save();
                service.alarmEngine.checkAlarm();
                return;
            }
            case 19: {
                // Deferred refresh of the DBM page: the rows of the session shown in the session
                // spinner, swapped into the list only while the page is active.
                DbmScreen screen = (DbmScreen) this.target;
                Spinner spinner = screen.sessionSelector.spinner;
                long[] sessions = ((SessionAdapter) spinner.getAdapter()).sessions;
                // getSelectedItemPosition returns -1 when nothing is selected, and the bounds
                // check below then skips the query, as it does for a position past the end of the
                // adapter's session array.
                int position = spinner.getSelectedItemPosition();
                if (position >= 0 && position < sessions.length) {
                    // The session id is passed as a bound argument rather than joined into the
                    // SQL, and the resulting cursor, with every column plus rowid as _id, goes
                    // straight to onCursorLoaded.
                    screen.cellInfo.onCursorLoaded(screen.appState.db.rawQuery("SELECT *, rowid as _id FROM dbmTable WHERE session = ?", new String[]{String.valueOf(sessions[position])}));
                }
                return;
            }
            case 13: {
                // Start-up once the permissions are granted: MyService goes to the foreground (its
                // onCreate posts the notification) and is bound; ServiceConnector builds the screen.
                MainActivity activity = (MainActivity) this.target;
                Intent intent = new Intent(activity, MyService.class);
                // startForegroundService exists from API 26.
                if (Build.VERSION.SDK_INT >= 26) {
                    activity.startForegroundService(intent);
                } else {
                    activity.startService(intent);
                }
                // BIND_AUTO_CREATE keeps the service alive while bound; ServiceConnector receives
                // the binder once the connection is made.
                activity.bindService(intent, new ServiceConnector(activity), Context.BIND_AUTO_CREATE);
                return;
            }
            case 14: {
                // On the ping thread, after the service is destroyed: end that thread.
                PingWorker worker = (PingWorker) this.target;
                // The controller is cleared before the loop ends, so this worker keeps no
                // reference to it afterwards.
                worker.pingController = null;
                ((Handler) worker.pingHandler).getLooper().quit();
                return;
            }
            case 20:
            case 21: {
                // Worker-side teardown: 20 after the notification's Exit (it also ends the service,
                // which nothing else stops), 21 from onDestroy.
                MyService service = ((ServiceHandlerTask) this.target).service;
                // Drops every task still queued here, the traffic sampling and the pollers included.
                service.workerHandler.removeCallbacksAndMessages(null);
                // With the queue already cleared, the sound stops and settings are written before
                // both databases close, so no queued task can reach a closed database.
                service.alarmPlayer.stopPlayer();
                service.settings.save();
                ((SQLiteDatabase) service.cellDataStore.database).close();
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
                CellStateUpdater updater = (CellStateUpdater) this.target;
                // owner.service is cast to Context and then to MyService.
                MyService service = (MyService) (Context) updater.owner.service;
                MonitorFragment monitorFragment = service.monitorFragment;
                // Both flags must be set; otherwise the poller and the warning are left as they
                // are.
                if (monitorFragment.visible && monitorFragment.foreground) {
                    service.telephonyMonitor.startMonitoring();
                    monitorFragment.view.findViewById(R.id.warningLocation).setVisibility(View.GONE);
                }
                return;
            }
            default:
                return;
        }
    }
}
