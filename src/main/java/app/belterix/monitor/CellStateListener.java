/*
 * Receives one kind of telephony callback per instance and moves the work onto the service's
 * worker thread. The index decides the kind: 0 forwards cell info lists, 1 service state and 2
 * signal strengths. Each is wrapped in an EventDispatch with code 18, 21 or 23 and posted to the
 * owner's service workerHandler; every other callback falls through to the platform default. The
 * constructor also installs a helper on the shared SignalMonitor, so a second listener with the
 * same index replaces the first one's helper.
 */
package app.belterix.monitor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.CellInfo;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import com.torvirix.belterix.MyService;

import app.ui.CellInfoHolder;
import app.ui.EventDispatch;

import java.util.List;

public final class CellStateListener extends PhoneStateListener {

    public final SignalMonitor owner;
    /**
     * Fixed at construction. The three handlers each test a different value, so an index other
     * than 0, 1 or 2 handles nothing itself.
     */
    public final int index;

    public CellStateListener(SignalMonitor monitor, int index) {
        this.index = index;
        owner = monitor;
        switch (index) {
            case 1:
                owner.cellState = new CellStateUpdater(owner);
                return;
            case 2:
                owner.updateCallback = new CellInfoHolder(owner, 14);
                return;
            // Reached for index 0 and for any value other than 1 or 2.
            default:
                owner.refreshCallback = new CellInfoHolder(owner, 13);
                return;
        }
    }

    // Entry points that run the platform's default handling for a listener.
    public static void callSuperServiceStateChanged(CellStateListener listener, ServiceState serviceState) {
        listener.superServiceStateChanged(serviceState);
    }

    public static void callSuperSignalStrengthsChanged(CellStateListener listener, SignalStrength signalStrength) {
        listener.superSignalStrengthsChanged(signalStrength);
    }

    public static void callSuperCellInfoChanged(CellStateListener listener, List<CellInfo> list) {
        listener.superCellInfoChanged(list);
    }

    @Override
    public final void onCellInfoChanged(List<CellInfo> list) {
        SignalMonitor monitor;
        switch (index) {
            case 0:
                monitor = owner;
                // Without fine location permission the cell list is dropped
                // silently.
                if (((Context) monitor.service).checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    ((MyService) (Context) monitor.service).workerHandler.post(new EventDispatch(18, this, list));
                    return;
                }
                return;
            default:
                super.onCellInfoChanged(list);
        }
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        SignalMonitor monitor;
        switch (index) {
            case 1:
                monitor = owner;
                ((MyService) (Context) monitor.service).workerHandler.post(new EventDispatch(21, this, serviceState));
                return;
            default:
                super.onServiceStateChanged(serviceState);
        }
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        SignalMonitor monitor;
        switch (index) {
            case 2:
                monitor = owner;
                ((MyService) (Context) monitor.service).workerHandler.post(new EventDispatch(23, this, signalStrength));
                return;
            default:
                super.onSignalStrengthsChanged(signalStrength);
        }
    }

    /**
     * These wrappers exist because a super call is only possible from inside the instance. The
     * public static methods above route to them, giving callers the default behaviour even for the
     * event this listener overrides.
     */
    private void superServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
    }

    private void superSignalStrengthsChanged(SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
    }

    private void superCellInfoChanged(List<CellInfo> list) {
        super.onCellInfoChanged(list);
    }
}
