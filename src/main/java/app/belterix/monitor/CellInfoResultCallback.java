/*
 * Forwards cell-info results from TelephonyManager to the service's worker handler as an
 * EventDispatch. The event code depends on callbackType: 13 for a CellScanTask, 16 for an
 * EventDispatch aimed at a SignalMonitor, and 19 for any other value, where the task is a
 * TaskRunnable aimed at a SignalMonitor.
 */
package app.belterix.monitor;

import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import app.ui.EventDispatch;
import app.tasks.TaskRunnable;

import com.torvirix.belterix.MyService;

import java.util.List;

public final class CellInfoResultCallback extends TelephonyManager.CellInfoCallback {

    public final int callbackType;
    /**
     * Must be the type that callbackType's case casts it to; otherwise onCellInfo throws
     * ClassCastException when results arrive.
     */
    public final Runnable task;

    public CellInfoResultCallback(int callbackType, Runnable task) {
        super();
        this.callbackType = callbackType;
        this.task = task;
    }

    @Override
    public void onCellInfo(@NonNull List<CellInfo> cells) {
        // Hand the result to the service's worker handler, tagged by the requesting task
        switch (callbackType) {
            case 0:
                ((MyService) ((CellScanTask) task).owner.context).workerHandler
                        .post(new EventDispatch(13, this, cells));
                break;

            case 1:
                ((MyService) ((SignalMonitor) ((EventDispatch) task).target)
                        .service).workerHandler.post(
                        new EventDispatch(16, this, cells));
                break;

            default:
                ((MyService) ((SignalMonitor) ((TaskRunnable) task).target)
                        .service).workerHandler.post(
                        new EventDispatch(19, this, cells));
                break;
        }
    }
}
