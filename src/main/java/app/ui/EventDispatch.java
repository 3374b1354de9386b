/*
 * Carries one callback event to the thread it is posted on: the constructor stores a mode, a
 * target and a payload, and run casts both to the types that mode expects before forwarding them.
 * Mode 0 is a poll that reposts itself on MyService.workerHandler every 3000 ms. On API 29+ it
 * passes itself to a CellInfoResultCallback, whose answer comes back as mode 16 and reaches the
 * SignalMonitor through callback.task.target. All other modes run once and return, and a mode with
 * no case does nothing.
 */
package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.core.location.LocationManagerCompat;

import app.belterix.monitor.CellInfoResultCallback;
import app.belterix.monitor.CellScanTask;
import app.belterix.monitor.CellStateListener;
import app.belterix.monitor.CellStateUpdater;
import app.belterix.monitor.FloatWindowView;
import app.belterix.monitor.MonitorFragment;
import app.belterix.monitor.ServiceStateCallback;
import app.belterix.monitor.SignalMonitor;
import app.belterix.monitor.SignalStrengthCallback;
import app.belterix.monitor.SpeedMonitorTask;
import app.tasks.TaskRunnable;
import app.util.CellInfoFormatter;

import com.torvirix.belterix.MyService;

import java.util.List;

/**
 * Hands an event from a callback to the thread it is posted to, chosen by mode. The one-argument
 * form is the monitor page's cell-info poller; its target is the SignalMonitor.
 */
public final class EventDispatch implements Runnable {
    public final int mode;
    /**
     * Its type depends on mode and is checked only by the casts in run, so a mismatched mode and
     * target throw ClassCastException on the thread that runs it.
     */
    public final Object target;
    public final Object payload;

    /**
     * Mode 0 carries no payload; the monitor's service must be a MyService, since run casts it to
     * both Context and MyService.
     */
    public EventDispatch(SignalMonitor monitor) {
        this.mode = 0;
        this.target = monitor;
        this.payload = null;
    }

    public EventDispatch(int mode, Object source, Object payload) {
        this.mode = mode;
        this.target = source;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // The monitor page's cell-info poll: the cells go to the kind-13 holder, which
                // fills the Cell Identity and Cell Signal Strength lists.
                SignalMonitor monitor = (SignalMonitor) this.target;
                Context context = (Context) monitor.service;
                // Without fine location neither cell-info call is made, but the poll is still
                // reposted, so a permission granted later is picked up on the next round.
                if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        ((TelephonyManager) monitor.telephonyManager).requestCellInfoUpdate(context.getMainExecutor(), new CellInfoResultCallback(1, this));
                    } else {
                        ((CellInfoHolder) monitor.refreshCallback).updateCellInfo(((TelephonyManager) monitor.telephonyManager).getAllCellInfo());
                    }
                }
                // ServiceUpdateTask 1 (stopMonitoring) removes this repost.
                ((MyService) context).workerHandler.postDelayed(this, 3000L);
                return;
            }
            case 10: {
                // Writes the payload string into the floating overlay's dBm text; the service is
                // reached through the AlarmEngine target and must be a MyService.
                MyService service = (MyService) (Context) ((androidx.activity.result.AlarmEngine) this.target).d;
                ((FloatWindowView) service.overlayWindow.layoutView).dbmText.setText((String) this.payload);
                return;
            }
            case 12: {
                // The location warning shows while location is switched off; its button opens
                // the location settings.
                MonitorFragment fragment = (MonitorFragment) this.target;
                // isLocationEnabled is read afresh on each run, so posting this again after the
                // setting changes updates the warning; the payload must be the warning View.
                LocationManager locationManager = (LocationManager) fragment.context.getSystemService(Context.LOCATION_SERVICE);
                ((View) this.payload).setVisibility(LocationManagerCompat.isLocationEnabled(locationManager) ? View.GONE : View.VISIBLE);
                return;
            }
            case 13:
                ((CellScanTask) ((CellInfoResultCallback) this.target).task).processCells((List<CellInfo>) this.payload);
                return;
            // Writes the payload string into the overlay's rx/tx text, with MyService reached
            // through the SpeedMonitorTask's monitor context.
            case 14: {
                MyService service = (MyService) ((SpeedMonitorTask) this.target).monitor.context;
                ((FloatWindowView) service.overlayWindow.layoutView).rxTxText.setText((String) this.payload);
                return;
            }
            case 16: {
                // The cells land in the same CellInfoHolder that mode 0 fills directly below API
                // 29, so both paths update the lists alike.
                SignalMonitor monitor = (SignalMonitor) ((EventDispatch) ((CellInfoResultCallback) this.target).task).target;
                ((CellInfoHolder) monitor.refreshCallback).updateCellInfo((List) this.payload);
                return;
            }
            case 18:
                ((CellInfoHolder) ((CellStateListener) this.target).owner.refreshCallback).updateCellInfo((List) this.payload);
                return;
            case 19: {
                // The API 29+ half of the alternative dBm poll (TaskRunnable type 1): the reading
                // counts only when the first cell is of the current generation and operator.
                TaskRunnable task = (TaskRunnable) ((CellInfoResultCallback) this.target).task;
                SignalMonitor monitor = (SignalMonitor) task.target;
                List list = (List) this.payload;
                CellStateUpdater cellState = (CellStateUpdater) monitor.cellState;
                // A null or empty list gives no first cell, so radioType yields 0; operatorMatches
                // then refuses the empty list, so nothing is recorded even when both network types
                // are unknown.
                CellInfo first = list != null && list.size() > 0 ? (CellInfo) list.get(0) : null;
                // Example: data and voice both on LTE give 4; a CellInfoLte first cell also gives
                // 4 and passes, while a CellInfoGsm first cell gives 2 and the reading is dropped,
                // leaving task.attempt as it was.
                if (CellInfoFormatter.radioType(first) == CellInfoFormatter.combinedGeneration(cellState.dataNetworkType, cellState.voiceNetworkType)
                        && CellInfoFormatter.operatorMatches(cellState.networkOperator, list)) {
                    CellSignalStrength strength = CellInfoFormatter.strengthOf(list);
                    // A missing strength is stored as Integer.MAX_VALUE, the same no-reading value
                    // readDbm uses, and is still passed to recordSignal.
                    task.attempt = strength != null ? strength.getDbm() : Integer.MAX_VALUE;
                    monitor.recordSignal(task.attempt);
                }
                return;
            }
            case 20:
                // A service-state change (TelephonyCallback, API 31+), handled on the worker thread.
                ((CellStateUpdater) ((ServiceStateCallback) this.target).owner.cellState).updateCellState();
                return;
            case 21:
                // The same from PhoneStateListener, below API 31.
                ((CellStateUpdater) ((CellStateListener) this.target).owner.cellState).updateCellState();
                return;
            case 22:
                // A signal-strength change (TelephonyCallback, API 31+): the kind-14 holder records it.
                ((CellInfoHolder) ((SignalStrengthCallback) this.target).owner.updateCallback).updateSignalStrength((SignalStrength) this.payload);
                return;
            case 23:
                // The same from PhoneStateListener, below API 31.
                ((CellInfoHolder) ((CellStateListener) this.target).owner.updateCallback).updateSignalStrength((SignalStrength) this.payload);
                return;
            default:
                return;
        }
    }
}
