/*
 * Handles the positive button of three confirmation dialogs: opening the overlay-permission
 * settings, deleting one DBM session, or clearing the cell log. Each mode casts target to a
 * different type, so a mode paired with the wrong target throws ClassCastException. Unknown modes
 * do nothing.
 */
package app.belterix.monitor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.Settings;

import app.ui.CellInfoHolder;
import app.ui.DialogClickListener;

import com.torvirix.belterix.MyService;

/**
 * The OK button of a confirmation dialog; the mode picks the job and the type of target.
 */
public final class DbmOkListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DbmOkListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                // 0: the float-window toolbar button without the overlay permission (target is the
                // OverlayWindow) - opens this app's "display over other apps" settings.
                MyService service = (MyService) (Context) ((OverlayWindow) this.target).context;
                // Started from the service's mainActivity, an Activity, because starting it from
                // the Service context would need FLAG_ACTIVITY_NEW_TASK.
                service.mainActivity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + service.getPackageName())));
                return;
            }
            case 1: {
                // 1: the DBM page's delete-session DialogClickListener - deletes the session chosen
                // in the session spinner, then reloads the spinner, which selects the latest
                // session left and loads its rows.
                DbmScreen screen = (DbmScreen) ((DialogClickListener) this.target).target;
                SpinnerSelectionListener selector = screen.sessionSelector;
                // sessions[position] is the id of the chosen session. That id is the session's
                // start time, which LocationListener2 writes into the session column.
                long[] sessions = ((SessionAdapter) selector.spinner.getAdapter()).sessions;
                int position = selector.spinner.getSelectedItemPosition();
                // With no sessions nothing is selected and there is nothing to delete.
                if (position >= 0 && position < sessions.length) {
                    // Removes every row of the session in one statement, passing the id as a bound
                    // argument.
                    screen.appState.db.delete("dbmTable", "session = ?", new String[]{String.valueOf(sessions[position])});
                }
                // Empties the list first: with no session left the spinner selects nothing, so no
                // rows would replace the deleted ones.
                new CursorSwapTask(screen.cellInfo, null, 1).run();
                // A new SessionAdapter over freshly loaded sessions, because the old adapter's
                // array still holds the deleted id.
                selector.spinner.setAdapter(new SessionAdapter(selector, selector.loadSessions()));
                selector.selectLatestSession();
                return;
            }
            case 2: {
                // 2: the log page's Clean button (ClickHandler 0, whose target is CellInfoHolder
                // kind 12) - clears the log, then re-queries the list.
                LogFragment fragment = (LogFragment) ((CellInfoHolder) ((ClickHandler) this.target).target).owner;
                CellDataStore store = fragment.service.cellDataStore;
                ((SQLiteDatabase) store.database).execSQL("DELETE FROM tableMain");
                ((SQLiteDatabase) store.database).execSQL("DELETE FROM tableGsm");
                store.notifyDataChanged();
                return;
            }
            default:
                return;
        }
    }
}
