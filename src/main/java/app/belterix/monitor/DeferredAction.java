/*
 * Runs one deferred step chosen by index, using the stored target and boolean flag. Index 0
 * applies the alternative dBm toggle to the service settings and then restarts or cancels the
 * signal monitor's update task. Index 1 builds a signal object for a CellPoller and reports a
 * NullPointerException together with the elapsed time. Indices 2 and 3 pass the flag on to their
 * targets. Any other index updates a stored flag only when it changes and then emits an event.
 */
package app.belterix.monitor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.ej0;
import com.google.android.gms.internal.ads.fn1;
import com.google.android.gms.internal.ads.in1;
import com.google.android.gms.internal.ads.ka0;
import com.google.android.gms.internal.ads.kr0;
import com.google.android.gms.internal.ads.vp;
import com.google.android.gms.internal.ads.vp1;
import com.google.android.gms.internal.ads.w01;

import app.ads.CellPoller;

import java.util.Map;
import java.util.concurrent.Executors;

public final class DeferredAction implements Runnable {

    public final int index;

    public final boolean flag;

    public final Object target;

    public DeferredAction(Object target, boolean flag, int index) {
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // The fields are copied to locals once, and each case casts the target to the type it
        // expects, so a mismatched target throws ClassCastException.
        int kind = this.index;
        boolean enabled = this.flag;
        Object source = this.target;
        switch (kind) {
            case 0:
                Object activity = ((SettingsPanel) ((ToggleListener) source).target).host.owner;
                ((MainActivity) activity).service.settings.dbmAlternative = enabled;
                // When enabled, a restart is queued only if the current data or voice network type
                // is nonzero; with both zero nothing is posted. Index 3 reaches
                // ServiceUpdateTask's default branch, which cancels, replaces and reposts the
                // monitor's sink runnable.
                if (enabled) {
                    if (((CellStateUpdater) ((MainActivity) activity).service.telephonyMonitor.cellState).dataNetworkType != 0 || ((CellStateUpdater) ((MainActivity) activity).service.telephonyMonitor.cellState).voiceNetworkType != 0) {
                        SignalMonitor monitor = ((MainActivity) activity).service.telephonyMonitor;
                        ((MyService) (Context) monitor.service).workerHandler.postAtFrontOfQueue(new ServiceUpdateTask(monitor, 3));
                        return;
                    }
                    return;
                }
                // When disabled, index 2 cancels and replaces the sink runnable without posting
                // it. postAtFrontOfQueue makes either task run before work already queued.
                SignalMonitor targetMonitor = ((MainActivity) activity).service.telephonyMonitor;
                ((MyService) (Context) targetMonitor.service).workerHandler.postAtFrontOfQueue(new ServiceUpdateTask(targetMonitor, 2));
                return;
            case 1:
                CellPoller poller = (CellPoller) source;
                long startTime = System.currentTimeMillis();
                try {
                    String adUnit = poller.request.adUnit;
                    // Falls back to the poller's own context when getApplicationContext returns
                    // null.
                    Context applicationContext = poller.context.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = poller.context;
                    }
                    boolean pollerEnabled = poller.enabled;
                    cb signals;
                    // Creation is serialized on the cb class lock, and each run hands over a new
                    // cached thread pool.
                    synchronized (cb.class) {
                        signals = cb.i(adUnit, applicationContext, Executors.newCachedThreadPool(), enabled, pollerEnabled);
                    }
                    signals.l();
                    return;
                } catch (NullPointerException e) {
                    poller.errors.report(2027, System.currentTimeMillis() - startTime, e);
                    return;
                }
            case 2:
                ((vp) source).q(enabled);
                return;
            case 3:
                ka0 controller = (ka0) source;
                View view = controller.u.b();
                Map firstViews = controller.u.n();
                Map secondViews = controller.u.o();
                ImageView.ScaleType scaleType = controller.k();
                controller.l.n(null, view, firstViews, secondViews, enabled, scaleType, 0);
                return;
            default:
                ej0 wrapper = (ej0) source;
                int ignored = w01.a;
                in1 inner = ((fn1) (vp1) wrapper.l).j;
                // A flag equal to the current value does nothing, so repeating a value sends no
                // event. A change updates K, queues event 23 carrying the flag and then calls b.
                if (inner.K != enabled) {
                    inner.K = enabled;
                    kr0 listeners = inner.k;
                    com.google.android.gms.internal.ads.o1_2 event = new com.google.android.gms.internal.ads.o1_2(4, enabled);
                    listeners.c(23, event);
                    listeners.b();
                    return;
                }
                return;
        }
    }
}
