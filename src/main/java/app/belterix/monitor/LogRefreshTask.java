/*
 * One Runnable type doing three jobs chosen by mode: mode 0 refreshes the cell log through the
 * data store, and every other mode cancels the fragment's refreshTask.
 */
package app.belterix.monitor;

/**
 * Runs on the worker handler for the log page. 0 re-queries the log (posted 500 ms after start);
 * 1 (stop) and 2 (pause) cancel that pending refresh.
 */
public final class LogRefreshTask implements Runnable {
    public final LogFragment fragment;
    public final int mode;

    public LogRefreshTask(LogFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.fragment.service.cellDataStore.notifyDataChanged();
                return;
            default:
                // Any mode other than 0 lands here, so a mode of 3 or more behaves like stop and
                // pause.
                this.fragment.service.workerHandler.removeCallbacks(this.fragment.refreshTask);
                return;
        }
    }
}
