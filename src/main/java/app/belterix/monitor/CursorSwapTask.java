package app.belterix.monitor;

import android.database.Cursor;

import app.ui.CellInfoHolder;

/**
 * Hands a new cursor to the list's adapter. Mode 0 does so only while the DbmScreen is active and
 * closes it otherwise; every other mode does it unconditionally.
 */
public final class CursorSwapTask implements Runnable {

  public final int mode;
  public final CellInfoHolder owner;
  public final Cursor cursor;

  public CursorSwapTask(CellInfoHolder owner, Cursor cursor, int mode) {
    this.mode = mode;
    this.owner = owner;
    this.cursor = cursor;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0: {
        if (((DbmScreen) owner.owner).active) {
          android.widget.CursorAdapter adapter = (android.widget.CursorAdapter) ((android.widget.ListView) owner.payload).getAdapter();

          // CursorAdapter.changeCursor closes the cursor it replaces.
          adapter.changeCursor(cursor);

          // Notificamos cambios y redibujado
          adapter.notifyDataSetChanged();
        } else {
          // The inactive page keeps its list; the cursor it would have shown is released.
          cursor.close();
        }
        break;
      }
      default: {
        android.widget.CursorAdapter adapter = (android.widget.CursorAdapter) ((android.widget.ListView) owner.payload).getAdapter();

        adapter.changeCursor(cursor);

        adapter.notifyDataSetChanged();
        break;
      }
    }
  }
}
