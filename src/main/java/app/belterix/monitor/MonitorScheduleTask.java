/*
 * Starts or stops the traffic speed sampler on the service's worker handler, keeping the current
 * sampler in the monitor's extra field.
 */
package app.belterix.monitor;

import com.torvirix.belterix.MyService;

public final class MonitorScheduleTask implements java.lang.Runnable {
    public final int mode;
    public final TrafficMonitor monitor;

    public MonitorScheduleTask(TrafficMonitor monitor, int mode) {
        this.mode = mode;
        this.monitor = monitor;
    }

    @Override
    public final void run(){
        switch(this.mode) {
            // Any mode other than 0 removes the pending sampler and posts a fresh SpeedMonitorTask
            // with empty history in its place. Mode 0 only removes it, which ends the chain, since
            // the sampler reposts itself.
            default: {
                ((MyService)this.monitor.context).workerHandler.removeCallbacks((java.lang.Runnable)this.monitor.extra);
                SpeedMonitorTask runnable = new SpeedMonitorTask(this.monitor);
                this.monitor.extra = runnable;
                ((MyService)this.monitor.context).workerHandler.post(runnable);
                return;
            }
            case 0: {
                ((MyService)this.monitor.context).workerHandler.removeCallbacks((java.lang.Runnable)this.monitor.extra);
            }
        }
    }
}
