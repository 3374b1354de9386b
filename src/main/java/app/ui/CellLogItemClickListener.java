package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.TextView;

import app.util.CellInfoFormatter;
import app.belterix.monitor.LogFragment;
import app.belterix.monitor.MapLinkClickListener;

import com.torvirix.belterix.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Item click listener for the spinner dropdown (mode 0) and for the cell log list (any other mode).
 */

public final class CellLogItemClickListener implements AdapterView.OnItemClickListener {

    public final Object owner;
    public final Object extra;
    public final int mode;

    /**
     * @param mode 0 for the spinner dropdown, any other value for the cell log list
     * @param owner the dropdown popup or the controller holding the log fragment
     * @param extra additional object kept by the listener
     */

    public CellLogItemClickListener(int mode, Object owner, Object extra) {
        this.mode = mode;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Truncate the coordinates into 5 digits after decimal point
     * The coordinates string should have already been formatted into double.
     * @param str coordinates (latitude or longitude)
     * @return truncated coordinates string
     */
    public static String truncateCoordinate(String str) {
        // Cuts rather than rounds, keeping five digits after the point, e.g. "12.3456789" gives
        // end 2 + 6 = 8 and returns "12.34567".
        int end = str.indexOf(".") + 5 + 1;
        if (end < str.length()) {
            return str.substring(0,end);
        } else {
            return str;
        }
    }

    /**
     * Selects the tapped dropdown item, or opens a dialog with the details of the tapped log entry.
     * @param parent       the adapter view that was clicked
     * @param view         the item view that has just been clicked
     * @param position     item position
     * @param id           item id
     */
    @Override public final void onItemClick(AdapterView parent, View view, int position, final long id) {
        // In mode 0 the owner must be a SpinnerDropdownPopup; in any other mode it must be a
        // ScreenBinder whose holder is a LogFragment.
        switch (mode) {
            case 0: {
                final SpinnerDropdownPopup popup = (SpinnerDropdownPopup) owner;
                // The selection is set before the listener runs so that the listener sees the new
                // position; the popup is dismissed only afterwards.
                popup.spinner.setSelection(position);
                final AdapterView spinner = popup.spinner;
                if (spinner.getOnItemClickListener() != null) {
                    spinner.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                popup.dismiss();
            } break;

            default: {
                /* Open detail log dialog after tapping a log query item (view). */
                final Cursor cursor = ((CursorAdapter) parent.getAdapter()).getCursor();
                // A position the cursor can't reach opens no dialog.
                if (cursor.moveToPosition(position)) {

                    // The log row's _id is matched against mainId in tableGsm; only the first
                    // matching row is read.
                    final int mainId = cursor.getInt(cursor.getColumnIndex("_id"));
                    final String query =
                            "SELECT *, rowid as _id FROM "
                                    + "tableGsm"
                                    + " WHERE "
                                    + "mainId"
                                    + " = "
                                    + mainId
                                    + " LIMIT 1";
                    final Cursor gsmCursor =
                            ((SQLiteDatabase) ((LogFragment) ((ScreenBinder) owner).holder).service.cellDataStore.database).rawQuery(query, null);

                    final LayoutInflater inflater =
                            (LayoutInflater) ((LogFragment) ((ScreenBinder) owner).holder).context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final View alertView = inflater.inflate(R.layout.alert_dialog_log_item_info, null);

                    final Dialog alertDialog = new AlertDialog.Builder(((LogFragment) ((ScreenBinder) owner).holder).context).setView(alertView).create();

                    /* 1. date : the Epoch time */
                    final long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));
                    // Day-first pattern with a two-digit year; the stored timestamp is taken as
                    // milliseconds since the epoch.
                    final DateFormat df = new SimpleDateFormat("dd/MM/yy HH:mm:ss");
                    final String date = df.format(new Date(timestamp));
                    ((TextView) alertView.findViewById(R.id.date)).setText(date);

                    /* 2. generation */
                    final int gen = cursor.getInt(cursor.getColumnIndex("generation"));
                    ((TextView) alertView.findViewById(R.id.generation)).setText(CellInfoFormatter.generationName(((LogFragment) ((ScreenBinder) owner).holder).context, gen));

                    /* 3. operator */
                    String op = cursor.getString(cursor.getColumnIndex("networkOperator"));
                    // An empty operator string is shown as "UNKNOWN".
                    if (op.isEmpty()) {
                        op = "UNKNOWN";
                    }
                    ((TextView) alertView.findViewById(R.id.operator)).setText(op);

                    /* 4. typeData */
                    final int typeData = cursor.getInt(cursor.getColumnIndex("dataType"));
                    ((TextView) alertView.findViewById(R.id.typeData)).setText(
                            CellInfoFormatter.networkTypeName(((LogFragment) ((ScreenBinder) owner).holder).context,
                                    typeData));

                    /* 5. typeVoice */
                    final int typeVoice = cursor.getInt(cursor.getColumnIndex("voicetype"));
                    ((TextView) alertView.findViewById(R.id.typeVoice)).setText(
                            CellInfoFormatter.networkTypeName(((LogFragment) ((ScreenBinder) owner).holder).context,
                                    typeVoice));

                    final double log_latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
                    final double log_longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));

                    final TextView tvLocation = (TextView) alertView.findViewById(R.id.location);
                    // 0.0, 0.0 is treated as "no fix", so a real position at exactly that point
                    // also shows "unavailable".
                    tvLocation.setText(log_latitude == 0.0 && log_longitude == 0.0 ? "unavailable" : truncateCoordinate(String.valueOf(log_latitude)) + ", " +
                            truncateCoordinate(String.valueOf(log_longitude)));

                    // The underline marks the text as tappable; the map listener gets the
                    // full-precision coordinates, not the truncated text.
                    tvLocation.getPaint().setUnderlineText(true);
                    tvLocation.setOnClickListener(new MapLinkClickListener(this, log_latitude, log_longitude));

                    /* 6. cid */
                    if (gsmCursor.moveToFirst()) {
                        // Long.MAX_VALUE here, and Integer.MAX_VALUE for rfcn, lac and band, mean
                        // "no value" and are shown as the flUnaviable string.
                        final long cid = gsmCursor.getLong(gsmCursor.getColumnIndex("cid"));
                        ((TextView) alertView.findViewById(R.id.cid)).setText(cid == Long.MAX_VALUE ? ((LogFragment) ((ScreenBinder) owner).holder).context.getString(R.string.flUnaviable) : String.valueOf(cid));

                        /* 7. rfcn */
                        final int rfcn = gsmCursor.getInt(gsmCursor.getColumnIndex("rfcn"));
                        ((TextView) alertView.findViewById(R.id.rfcn)).setText(rfcn == Integer.MAX_VALUE ? ((LogFragment) ((ScreenBinder) owner).holder).context.getString(R.string.flUnaviable) : String.valueOf(rfcn));

                        /* 8. lac */
                        final int lac = gsmCursor.getInt(gsmCursor.getColumnIndex("lac"));
                        ((TextView) alertView.findViewById(R.id.lac)).setText(lac == Integer.MAX_VALUE ? ((LogFragment) ((ScreenBinder) owner).holder).context.getString(R.string.flUnaviable) : String.valueOf(lac));

                        /* 9. band*/
                        /* band, frequency */
                        int[] data = {Integer.MAX_VALUE,Integer.MAX_VALUE};
                        // data holds {band, frequency in MHz}; a generation other than 2, 3 or 4
                        // keeps MAX_VALUE, so the band shows as unavailable.
                        switch (gen) {
                            case 2: {
                                data = CellInfoFormatter.gsmBandFromArfcn(rfcn);
                            } break;
                            case 3: {
                                data = CellInfoFormatter.umtsBandFromUarfcn(rfcn);
                            } break;
                            case 4: {
                                data = CellInfoFormatter.lteBandFromEarfcn(rfcn);
                            } break;
                        }
                        ((TextView) alertView.findViewById(R.id.band)).setText(
                                data[0] ==
                                        Integer.MAX_VALUE ? ((LogFragment) ((ScreenBinder) owner).holder).context.getString(R.string.flUnaviable) : data[0] + " (" + data[1] + " Mhz)");
                    }
                    gsmCursor.close();
                    // The dialog is shown even without a matching GSM row; the cid, rfcn, lac and
                    // band fields then keep the layout's contents.
                    alertDialog.show();
                }
            } break;
        }
    }

}
