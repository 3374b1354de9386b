/*
 * Measures receive and transmit speed once a second from the platform traffic counters and shows
 * changes on the monitor screen and in the notification. Each run reads the counters chosen by
 * speedMode and compares them with the oldest of up to three kept samples. It then reposts itself
 * to the worker handler one second later. MonitorScheduleTask starts and cancels this chain
 * through the TrafficMonitor.
 */
package app.belterix.monitor;

import android.content.Context;
import android.net.TrafficStats;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.EventDispatch;
import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

import java.util.ArrayList;
import java.util.Objects;

public final class SpeedMonitorTask implements java.lang.Runnable {
    public final TrafficMonitor monitor;
    public ArrayList times;
    public ArrayList rxSamples;
    public ArrayList txSamples;
    public float lastRxSpeed;
    public float lastTxSpeed;
    public int lastNetworkType;

    {
        this.times = new ArrayList();
        this.rxSamples = new ArrayList();
        this.txSamples = new ArrayList();
        // Starting speeds of MAX_VALUE make the first computed speeds count as a change, so the
        // display updates at once.
        this.lastRxSpeed = Float.MAX_VALUE;
        this.lastTxSpeed = Float.MAX_VALUE;
        this.lastNetworkType = Integer.MAX_VALUE;
    }

    public SpeedMonitorTask(TrafficMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public final void run(){
        MyService service = (MyService)monitor.context;
        // Mode 1 reads the mobile counters and mode 2 the totals for all interfaces; any other
        // mode leaves the monitor's previous byte counts in place.
        int networkType = service.settings.speedMode;
        if (networkType == 1) {
            this.monitor.rxBytes = TrafficStats.getMobileRxBytes();
            this.monitor.txBytes = TrafficStats.getMobileTxBytes();
        } else if (networkType == 2) {
            this.monitor.rxBytes = TrafficStats.getTotalRxBytes();
            this.monitor.txBytes = TrafficStats.getTotalTxBytes();
        }
        long currentTime = SystemClock.elapsedRealtime();
        // With no samples yet, a run only records one, so speeds appear from the second run.
        if (this.times.size() > 0) {
            // counters went backwards or the traffic source changed: start sampling over
            if (this.monitor.rxBytes < (Long)this.rxSamples.get(this.rxSamples.size() - 1) || this.monitor.txBytes < (Long)this.txSamples.get(this.txSamples.size() - 1) || networkType != this.lastNetworkType) {
                this.times = new ArrayList();
                this.rxSamples = new ArrayList();
                this.txSamples = new ArrayList();
                this.lastNetworkType = networkType;
                // A reset run stores no sample, so the run after it only records, and speeds
                // reappear two runs after the reset.
                service.workerHandler.postDelayed(this, 1000L);
                return;
            }
            // bytes per millisecond over the sample window, as Mbit/s rounded to one decimal
            float rxSpeed = Math.round((float) (monitor.rxBytes - ((Long)this.rxSamples.get(0)).longValue())
                    / (currentTime - ((Long)this.times.get(0)).longValue()) * 8L * 1000.0F / 1000000.0F * 10.0F)
                    / 10.0F;
            // Same formula for transmit. Example: 2,500,000 more bytes over 2,000 ms is 1,250
            // bytes per ms; times 8 and 1000 gives 10,000,000 bit/s, which divided by 1,000,000 is
            // 10.0 Mbit/s.
            float txSpeed = Math.round((float) (monitor.txBytes - ((Long)this.txSamples.get(0)).longValue())
                    / (currentTime - ((Long)this.times.get(0)).longValue()) * 8L * 1000.0F / 1000000.0F * 10.0F)
                    / 10.0F;
            monitor.formatUsage();
            // The screen, notification and event are updated only when either rounded speed
            // changed, so a steady rate causes no UI work.
            if (rxSpeed != this.lastRxSpeed || txSpeed != this.lastTxSpeed) {
                MonitorFragment infoFragment = service.monitorFragment;
                LinearLayout layout = (LinearLayout) infoFragment.view.findViewById(R.id.speed);
                Context context = infoFragment.context;
                LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
                // The views are inflated on the worker thread and handed with the speed layout to
                // a ListRefresher posted on the event handler.
                TextView header = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, null);
                header.setText("Network Speed");
                ArrayList rows = new ArrayList();
                String rxText = String.valueOf(rxSpeed);
                String txText = String.valueOf(txSpeed);
                rows.add(MonitorFragment.tReport(inflater, "receivedSpeed (Rx) Mbit", rxText));
                rows.add(MonitorFragment.tReport(inflater, "transmittedSpeed (Tx) Mbit", txText));
                ((MainActivity) context).service.eventHandler.post(new ListRefresher(layout, header, rows, 0));
                // speedText is kept on the monitor and placed at the start of the notification
                // text.
                monitor.speedText = "[Rx: " + rxSpeed + " Mbit, Tx: " + txSpeed + " Mbit]";
                service.notificationBinder.showNotification(null, null, monitor.speedText + " " + (String) service.alarmEngine.c, Integer.MAX_VALUE);
                String speedText = "Rx: " + rxSpeed + " Mbit" + System.lineSeparator() + "Tx: " + txSpeed + " Mbit";
                service.eventHandler.post(new EventDispatch(14, this, speedText));
                Objects.toString(this.rxSamples.get(0));
                Objects.toString(this.times.get(0));
            }
            this.lastRxSpeed = rxSpeed;
            this.lastTxSpeed = txSpeed;
        }
        this.rxSamples.add(Long.valueOf(monitor.rxBytes));
        this.txSamples.add(Long.valueOf(monitor.txBytes));
        this.times.add(Long.valueOf(currentTime));
        // Trimming to three samples bounds the window: samples at t0 to t3 leave t1 to t3, so
        // later speeds span up to three seconds.
        if (this.times.size() > 3) {
            this.times.remove(0);
            this.rxSamples.remove(0);
            this.txSamples.remove(0);
        }
        // Recorded after each sample, so the next run can detect a speedMode switch.
        this.lastNetworkType = networkType;
        service.workerHandler.postDelayed(this, 1000L);
    }
}
