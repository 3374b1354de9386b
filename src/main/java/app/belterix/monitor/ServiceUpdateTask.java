/*
 * Adjusts the signal monitor's work on the service's worker handler, with the index choosing the
 * change. Indices 0 and 1 cancel the pending providerMap callback: 0 replaces refreshCallback and
 * posts a new EventDispatch held in providerMap, while 1 passes the monitor fragment's location
 * warning view to the event handler. Index 2 and the default branch cancel the pending sink
 * runnable and store a fresh TaskRunnable, which only the default branch posts.
 */
package app.belterix.monitor;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

import app.tasks.TaskRunnable;
import app.ui.CellInfoHolder;
import app.ui.EventDispatch;

public final class ServiceUpdateTask implements Runnable {

    public final int index;

    public final SignalMonitor owner;

    public ServiceUpdateTask(SignalMonitor signalMonitor, int index) {
        this.index = index;
        owner = signalMonitor;
    }

    @Override
    public final void run() {
        switch (index) {
            // Listed first but matched only when no case fits: it takes every index except 0, 1
            // and 2, including the 3 that DeferredAction posts.
            default:
                ((MyService) (Context) owner.service).workerHandler.removeCallbacks((TaskRunnable) owner.sink);
                owner.sink = new TaskRunnable(owner);
                ((MyService) (Context) owner.service).workerHandler.post((TaskRunnable) owner.sink);
                break;
            case 2:
                ((MyService) (Context) owner.service).workerHandler.removeCallbacks((TaskRunnable) owner.sink);
                owner.sink = new TaskRunnable(owner);
                break;
            case 1:
                ((MyService) (Context) owner.service).workerHandler.removeCallbacks((Runnable) owner.providerMap);
                MonitorFragment monitorFragment = ((MyService) (Context) owner.service).monitorFragment;
                View view = ((ViewGroup) monitorFragment.view).findViewById(R.id.warningLocation);
                // The button and its click listener are created on the first run only and reused
                // afterwards.
                if (monitorFragment.actionButton == null) {
                    monitorFragment.actionButton = (Button) ((ViewGroup) monitorFragment.view).findViewById(R.id.btnOpenLocationSettings);
                    monitorFragment.actionButton.setOnClickListener(new SettingsClickListener(monitorFragment, 0));
                }
                ((MainActivity) (Context) monitorFragment.context).service.eventHandler.post(new EventDispatch(12, monitorFragment, view));
                break;
            case 0:
                ((MyService) (Context) owner.service).workerHandler.removeCallbacks((Runnable) owner.providerMap);
                owner.refreshCallback = new CellInfoHolder(owner, 13);
                Handler workerHandler = ((MyService) (Context) owner.service).workerHandler;
                owner.providerMap = new EventDispatch(owner);

                workerHandler.post((EventDispatch) owner.providerMap);
                break;
        }
    }
}
