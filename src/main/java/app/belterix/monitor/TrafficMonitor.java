/*
 * Holds received and sent byte counters with their baselines, and turns the difference into a
 * short summary. start and stop post MonitorScheduleTask actions 1 and 0 to the owning service's
 * worker handler, and stop goes to the front of the queue so it runs before pending work. context
 * must be the MyService instance.
 */
package app.belterix.monitor;

import android.content.Context;

import com.torvirix.belterix.MyService;

public final class TrafficMonitor {
    public String speedText;
    public long rxBytes;
    public long txBytes;
    public long rxBaseline;
    public long txBaseline;
    public Object context;
    public Object extra;
    public Object summary;

    /**
     * Creates the four-slot summary that formatUsage fills: received unit, received value, sent
     * unit, sent value. The int constructor does not create it.
     */
    public TrafficMonitor() {
        this.summary = new Object[4];
    }

    /** Stores the traffic since the baselines in summary as unit/value pairs (Mb or Gb). */
    public final void formatUsage() {
        try {
            // Each difference is computed as a double; a counter below its baseline gives a
            // negative value, which falls into the Mb branch.
            double received = this.rxBytes - this.rxBaseline;
            double sent = this.txBytes - this.txBaseline;
            // Below 2^30 bytes the value is given in units of 2^20 to one decimal, otherwise in
            // units of 2^30 to three decimals. For example, 1,572,864 bytes gives 1.5 Mb and
            // 1,610,612,736 bytes gives 1.5 Gb.
            if (received < Math.pow(2.0d, 30.0d)) {
                ((Object[]) this.summary)[0] = "Mb";
                ((Object[]) this.summary)[1] = Math.round((received / Math.pow(2.0d, 20.0d)) * 10.0d) / 10.0d;
            } else {
                ((Object[]) this.summary)[0] = "Gb";
                ((Object[]) this.summary)[1] = Math.round((received / Math.pow(2.0d, 30.0d)) * 1000.0d) / 1000.0d;
            }
            if (sent < Math.pow(2.0d, 30.0d)) {
                ((Object[]) this.summary)[2] = "Mb";
                ((Object[]) this.summary)[3] = Math.round((sent / Math.pow(2.0d, 20.0d)) * 10.0d) / 10.0d;
            } else {
                ((Object[]) this.summary)[2] = "Gb";
                ((Object[]) this.summary)[3] = Math.round((sent / Math.pow(2.0d, 30.0d)) * 1000.0d) / 1000.0d;
            }
        } catch (Exception unused) {
        }
    }

    public final void start() {
        ((MyService) (Context) this.context).workerHandler.post(new MonitorScheduleTask(this, 1));
    }

    public final void stop() {
        ((MyService) (Context) this.context).workerHandler.postAtFrontOfQueue(new MonitorScheduleTask(this, 0));
    }

    public TrafficMonitor(int i) {
    }
}
