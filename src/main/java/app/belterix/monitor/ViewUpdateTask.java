/*
 * Runnable that carries one of the Monitor page's deferred steps, chosen by action, and is posted
 * to the service's eventHandler or workerHandler by MonitorFragment. Action 0 empties the cell
 * signal and all-cell-info views, and 1 starts signal monitoring. Action 2 and any value above 3
 * cancel the pending refreshTask. Action 3 refreshes the base info, starts traffic and starts
 * signal monitoring.
 */
package app.belterix.monitor;

import android.view.ViewGroup;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.R;

public final class ViewUpdateTask implements Runnable {
    public final int action;
    public final MonitorFragment fragment;

    public ViewUpdateTask(MonitorFragment monitorFragment, int action) {
        this.action = action;
        this.fragment = monitorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                ((ViewGroup) this.fragment.view.findViewById(R.id.cellSignalStrength)).removeAllViews();
                ((ViewGroup) this.fragment.view.findViewById(R.id.llAllCellInfo)).removeAllViews();
                return;
            case 1:
                SignalMonitor signalMonitor = ((MainActivity) this.fragment.context).service.telephonyMonitor;
                // Monitoring starts only when at least one of the data or voice network types is
                // nonzero; a known data type with voice at 0 still starts it, while both at 0
                // start nothing.
                if (((CellStateUpdater) signalMonitor.cellState).dataNetworkType != 0 || ((CellStateUpdater) signalMonitor.cellState).voiceNetworkType != 0) {
                    signalMonitor.startMonitoring();
                    return;
                }
                return;
            // removeCallbacks drops only queued runs of that exact refreshTask object from the
            // worker handler; a run already in progress still finishes.
            case 2:
                ((MainActivity) this.fragment.context).service.workerHandler.removeCallbacks(this.fragment.refreshTask);
                return;
            case 3:
                MonitorFragment monitorFragment = this.fragment;
                // Base info is rebuilt first, so the list reflects the current cell state before
                // traffic and signal monitoring resume.
                monitorFragment.updateBaseInfo();
                MainActivity mainActivity = (MainActivity) monitorFragment.context;
                mainActivity.service.trafficStats.start();
                SignalMonitor signalMonitor2 = mainActivity.service.telephonyMonitor;
                if (((CellStateUpdater) signalMonitor2.cellState).dataNetworkType != 0 || ((CellStateUpdater) signalMonitor2.cellState).voiceNetworkType != 0) {
                    signalMonitor2.startMonitoring();
                    return;
                }
                return;
            default:
                ((MainActivity) this.fragment.context).service.workerHandler.removeCallbacks(this.fragment.refreshTask);
                return;
        }
    }
}
