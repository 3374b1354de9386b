package app.belterix.monitor;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import app.ui.CellInfoHolder;

/**
 * The OK button of a confirmation dialog; the mode picks the job and the type of target.
 * 2: ClickHandler of the log page (its target is CellInfoHolder kind 12) - clears the log.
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
            case 2: {
                LogFragment fragment = (LogFragment) ((CellInfoHolder) ((ClickHandler) this.target).target).owner;
                CellDataStore store = fragment.service.phoneStateListener;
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
