package app.ui;

import app.belterix.monitor.SignalMonitor;

/**
 * Hands an event from a callback to the thread it is posted to, chosen by mode. The one-argument
 * form is the monitor page's cell-info poller; its target is the SignalMonitor.
 */
public final class EventDispatch implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;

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
            default:
                return;
        }
    }
}
