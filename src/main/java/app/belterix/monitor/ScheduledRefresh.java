/*
 * Resets the shared CellScanTask's row list, last cell id and radio type, then posts it to the
 * store's Handler, so nothing from an earlier scan carries into the next run.
 */
package app.belterix.monitor;

import android.os.Handler;

import java.util.ArrayList;

/**
 * Restarts the scan task with a single pending row id.
 */
public final class ScheduledRefresh implements Runnable {

	public final int radioType;
	public final long rowId;
	public final CellDataStore state;

	/**
	 * Only the store, row id and radio type are kept; the other three arguments are not stored.
	 */
	public ScheduledRefresh(CellDataStore cellDataStore, long rowId, int radioType, int ignoredFirst, int ignoredSecond, String ignoredText) {
		state = cellDataStore;
		this.rowId = rowId;
		this.radioType = radioType;
	}

	@Override
	public void run() {
		// Pending runs are removed before the fields change, so no queued run sees a half-updated
		// task and only the new post remains.
		CellScanTask scanTask = (CellScanTask) state.changeObserver;
		((Handler) state.handler).removeCallbacks(scanTask);
        scanTask.cells = new ArrayList<>();
        scanTask.cells.add(this.rowId);
        scanTask.lastCellId = Integer.MAX_VALUE;
        scanTask.radioType = this.radioType;
        ((Handler) state.handler).post(scanTask);
    }

}
