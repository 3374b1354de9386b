/*
 * Holds the per-generation averages of the DBM row being filled and records which generations
 * appeared in it; appState, with its db and rowId, must be set before setNetworkType runs.
 */
package app.ui;

import app.belterix.monitor.AppState;
import app.belterix.monitor.RunningAverage;

/**
 * The dbmTable row of a DBM session that is being filled: one average per generation, which
 * SignalMonitor.recordSignal adds readings to and writes back to the row (appState.rowId).
 */
public final class PageLifecycle {
    public final RunningAverage signal2g = new RunningAverage();
    public final RunningAverage signal3g = new RunningAverage();
    public final RunningAverage signal4g = new RunningAverage();
    public final RunningAverage signal5g = new RunningAverage();
    public AppState appState;

    /**
     * Marks the generation as present in the row: bit (1 << generation) of networkPresence, which
     * DbmScreen.colorFor tests.
     */
    public void setNetworkType(int generation) {
        // The OR keeps bits already set: generation 4 adds 16, so a row that had 3G (8) becomes
        // 24, and repeating a generation changes nothing.
        appState.db.execSQL("UPDATE dbmTable SET networkPresence = networkPresence | ? WHERE _id = ?", new Object[]{1 << generation, appState.rowId});
    }
}
