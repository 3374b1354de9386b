/*
 * Drives two spinners on a DbmScreen. One is a distance picker that writes appState.minDistance.
 * The other is a session picker that queries dbmTable for the chosen session and hands the cursor
 * to the screen's cellInfo. The constructor chooses the spinner by mode: 1 binds the session
 * spinner and selects the newest entry, and any other value binds the distance spinner. Selection
 * handling switches on mode separately, with 0 meaning distance and anything else meaning session.
 */
package app.belterix.monitor;

import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.torvirix.belterix.R;
import app.ui.CellInfoHolder;

/**
 * Mode 0 serves the distance spinner and sets minDistance. Every other mode serves the session
 * spinner and reloads that session's rows.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final DbmScreen parent;
    public final Spinner spinner;

    @Override
    public void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                // Positions 0 to 4 map to 50, 100, 200, 500 and 1000. Any other position leaves
                // minDistance unchanged.
                switch (position) {
                    case 0:
                        this.parent.appState.minDistance = 50;
                        break;
                    case 1:
                        this.parent.appState.minDistance = 100;
                        break;
                    case 2:
                        this.parent.appState.minDistance = 200;
                        break;
                    case 3:
                        this.parent.appState.minDistance = 500;
                        break;
                    case 4:
                        this.parent.appState.minDistance = 1000;
                        break;
                }
                break;
            default:
                // Here parent is the AdapterView argument, not the field, so the cast reads the
                // spinner's SessionAdapter. The session id at the selected position filters the
                // rows, and rowid is aliased to _id for cursor-backed adapters.
                Cursor cursor = this.parent.appState.db.rawQuery("SELECT *, rowid as _id FROM dbmTable WHERE session = " + ((SessionAdapter) parent.getAdapter()).sessions[position], null);
                CellInfoHolder cellInfo = this.parent.cellInfo;
                // The cursor swap is posted to the main looper so that cellInfo changes on the UI
                // thread.
                new Handler(Looper.getMainLooper()).post(new CursorSwapTask(cellInfo, cursor, 1));
        }
    }

    @Override
    public void onNothingSelected(AdapterView parent) {
    }

    /**
     * Yields one entry per distinct session, in query order. An empty table gives a zero-length
     * array. The constructor calls it, so the parent field must be assigned first.
     */
    public long[] loadSessions() {
        Cursor cursor = parent.appState.db.rawQuery("SELECT DISTINCT session FROM dbmTable", null);
        int count = cursor.getCount();
        long[] sessions = new long[count];
        for (int i = 0; i < count; ++i) {
            cursor.moveToPosition(i);
            sessions[i] = cursor.getLong(cursor.getColumnIndex("session"));
        }
        cursor.close();
        return sessions;
    }

    public void selectLatestSession() {
        long[] sessions = ((SessionAdapter) this.spinner.getAdapter()).sessions;
        if (sessions.length > 0) {
            // Picks the last position, for example position 2 of three sessions. With no sessions,
            // nothing is selected.
            this.spinner.setSelection(sessions.length - 1);
            return;
        }
    }

    public SpinnerSelectionListener(DbmScreen newParent, int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                this.parent = newParent;
                this.spinner = (Spinner) newParent.rootView.findViewById(R.id.spDistance);
                this.spinner.setAdapter(ArrayAdapter.createFromResource(newParent.context, R.array.distance, android.R.layout.simple_spinner_dropdown_item));
                this.spinner.setOnItemSelectedListener(this);
                break;
            case 1:
                // Assigned before loadSessions runs on the next lines, because that method reads
                // parent.appState.db.
                this.parent = newParent;
                this.spinner = (Spinner) newParent.rootView.findViewById(R.id.spSessions);
                this.spinner.setAdapter(new SessionAdapter(this, loadSessions()));
                this.spinner.setOnItemSelectedListener(this);
                this.selectLatestSession();
        }
    }
}
