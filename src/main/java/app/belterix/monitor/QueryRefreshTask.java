/*
 * Runs one of two jobs on a CellDataStore, chosen by type. Type 0 removes the store's
 * CellScanTask, kept as its change observer, from the store's Handler. Any other type reruns the
 * store's last query and swaps the new cursor into the list adapter, but only while the service's
 * Log page reports that it is refreshing.
 */
package app.belterix.monitor;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.widget.CursorAdapter;

import com.torvirix.belterix.MyService;

public final class QueryRefreshTask implements Runnable {

    public final int type;
    public final CellDataStore owner;

    public QueryRefreshTask(CellDataStore owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch(type) {
            case 0: {
                ((Handler) owner.handler).removeCallbacks((CellScanTask) owner.changeObserver);
                return;
            }
            default: {
                // The query is rerun only while the service's Log page is active; otherwise the
                // list keeps its current cursor.
                if (((MyService)owner.context).logFragment.wasRefreshing) {
                    // lastQuery must already hold a full SELECT; CursorAdapter.changeCursor closes
                    // the previous cursor, so only the new one stays open in owner.cursor.
                    owner.cursor = ((SQLiteDatabase) owner.database).rawQuery((String)owner.lastQuery, null);
                    ((CursorAdapter)owner.dataListener).changeCursor((Cursor)owner.cursor);
                    ((CursorAdapter)owner.dataListener).notifyDataSetChanged();
                }
            }
        }
    }
}
