package app.belterix.monitor;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Restarts the scan task with a single seed timestamp.
 */
public final class ScheduledRefresh implements Runnable {

	public final int mode;
	public final long timestamp;
	public final CellDataStore state;

	public ScheduledRefresh(CellDataStore cellDataStore, long ts, int mode, int ignoredFirst, int ignoredSecond, String ignoredText) {
		state = cellDataStore;
		timestamp = ts;
		this.mode = mode;
	}

	@Override
	public void run() {
		// Pending posts of the scan task are removed first, so the scan runs once with the new
		// values and not once more with old ones.
		CellScanTask scanTask = (CellScanTask) state.changeObserver;
		((Handler) state.handler).removeCallbacks(scanTask);
        scanTask.cells = new ArrayList<>();
        scanTask.cells.add(this.timestamp);
        // Equal to Integer.MAX_VALUE.
        scanTask.lastCellId = 2147483647L;
        scanTask.radioType = this.mode;
        ((Handler) state.handler).post(scanTask);
    }

}
