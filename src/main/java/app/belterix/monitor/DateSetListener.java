/*
 * Turns a date picked in a DatePickerDialog into the log list's lower time bound and re-runs the
 * list query (mode 1); other modes ignore the pick.
 */
package app.belterix.monitor;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.torvirix.belterix.MainActivity;

import java.util.Calendar;

/**
 * mode 1: the log filter's DateRangeDialog. The picked day becomes the start of the time filter,
 * so only rows from that day on are listed.
 */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int mode;
    public final Object target;

    public DateSetListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.mode) {
            case 1:
                DateRangeDialog dialog = (DateRangeDialog) this.target;
                dialog.year = year;
                dialog.month = month;
                dialog.day = dayOfMonth;
                // Midnight of the picked day in the device's time zone, the zone the list shows
                // dates in.
                Calendar cal = Calendar.getInstance();
                // getInstance fills in the current time, and clear() zeroes it, so the bound is
                // the start of the picked day rather than the moment of picking.
                cal.clear();
                // month is zero-based, as DatePicker reports it and Calendar.set expects it:
                // picking March passes 2.
                cal.set(year, month, dayOfMonth);
                CellDataStore store = ((MainActivity) dialog.context).service.cellDataStore;
                // buildWhereClause appends this right after "timestamp".
                store.timeFilter = " >= " + cal.getTimeInMillis();
                // lastQuery is rebuilt before notifyDataChanged so the refresh uses the new bound.
                // The alias "rowid as _id" supplies the _id column that cursor adapters need.
                store.lastQuery = "SELECT *, rowid as _id FROM tableMain" + store.buildWhereClause();
                store.notifyDataChanged();
                return;
            default:
                return;
        }
    }
}
