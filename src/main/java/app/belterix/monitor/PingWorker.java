/*
 * A plain holder of mutable fields with no logic of its own. PingController writes results on the
 * ping thread and reads it on the main thread, so results is always replaced whole, never edited
 * in place.
 */
package app.belterix.monitor;

import com.torvirix.belterix.MyService;

/**
 * The service's ping state, shared with the ping page (AlarmFragment.store). pingController is
 * null while no ping runs; results holds the output lines of the last run.
 */
public final class PingWorker {
    public Object process;
    public Object results;
    public Object context;
    public MyService service;
    public AlarmSettings settings;
    // Handler on the "ping" HandlerThread.
    public Object pingHandler;
    public Object pingController;
    // The ping page, once its view exists.
    public Object fragment;
}
