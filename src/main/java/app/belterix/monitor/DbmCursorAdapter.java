/*
 * Fills each list row from a cursor with lat, lon, timestamp, four dBm columns and
 * networkPresence. Each dBm cell is coloured through DbmScreen.colorFor, and a tap on the location
 * icon opens a map link for the row's position. CursorSwapTask hands it cursors via changeCursor.
 */
package app.belterix.monitor;

import app.ui.CellInfoHolder;

import com.torvirix.belterix.R;

public final class DbmCursorAdapter extends android.widget.CursorAdapter {

  public final CellInfoHolder owner;

  /**
   * FLAG_REGISTER_CONTENT_OBSERVER makes the adapter watch each cursor it holds for content
   * changes.
   */
  public DbmCursorAdapter(CellInfoHolder cellInfoHolder) {
    // The adapter starts with no cursor, which is supplied later through changeCursor.
    super(((DbmScreen) cellInfoHolder.owner).context, null, FLAG_REGISTER_CONTENT_OBSERVER);
    this.owner = cellInfoHolder;
  }

  @Override
  public void bindView(android.view.View view, android.content.Context context, android.database.Cursor cursor) {
    // Views are looked up by id on every bind, so the row layout must contain all six ids.
    android.view.View locationIcon = view.findViewById(R.id.ivLocation);
    android.widget.TextView dateText = (android.widget.TextView) view.findViewById(R.id.tvDate);
    android.widget.TextView dbm2gText = (android.widget.TextView) view.findViewById(R.id.tvDbm2g);
    android.widget.TextView dbm3gText = (android.widget.TextView) view.findViewById(R.id.tvDbm3g);
    android.widget.TextView dbm4gText = (android.widget.TextView) view.findViewById(R.id.tvDbm4g);
    android.widget.TextView dbm5gText = (android.widget.TextView) view.findViewById(R.id.tvDbm5g);

    // Columns are resolved by name for each row; each must be in the query, since getColumnIndex
    // returns -1 for a missing one.
    double lat = cursor.getDouble(cursor.getColumnIndex("lat"));
    double lon = cursor.getDouble(cursor.getColumnIndex("lon"));
    long timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));

    int dbm2g = cursor.getInt(cursor.getColumnIndex("dbm2g"));
    int dbm3g = cursor.getInt(cursor.getColumnIndex("dbm3g"));
    int dbm4g = cursor.getInt(cursor.getColumnIndex("dbm4g"));
    int dbm5g = cursor.getInt(cursor.getColumnIndex("dbm5g"));

    int networkPresence = cursor.getInt(cursor.getColumnIndex("networkPresence"));

    // 2G background
    ((android.graphics.drawable.GradientDrawable) dbm2gText.getBackground())
        .setColor(((DbmScreen) owner.owner).colorFor(dbm2g, 2, networkPresence));

    // 3G background
    ((android.graphics.drawable.GradientDrawable) dbm3gText.getBackground())
        .setColor(((DbmScreen) owner.owner).colorFor(dbm3g, 3, networkPresence));

    // 4G background
    ((android.graphics.drawable.GradientDrawable) dbm4gText.getBackground())
        .setColor(((DbmScreen) owner.owner).colorFor(dbm4g, 4, networkPresence));

    // 5G background
    ((android.graphics.drawable.GradientDrawable) dbm5gText.getBackground())
        .setColor(((DbmScreen) owner.owner).colorFor(dbm5g, 5, networkPresence));

    // Integer.MAX_VALUE marks a missing reading, so the cell shows noneDbm instead of a number.
    // colorFor still gets the raw value, along with the generation 2 to 5 and networkPresence.
    if (dbm2g == Integer.MAX_VALUE) dbm2gText.setText(context.getString(R.string.noneDbm));
    else dbm2gText.setText(String.valueOf(dbm2g));

    if (dbm3g == Integer.MAX_VALUE) dbm3gText.setText(context.getString(R.string.noneDbm));
    else dbm3gText.setText(String.valueOf(dbm3g));

    if (dbm4g == Integer.MAX_VALUE) dbm4gText.setText(context.getString(R.string.noneDbm));
    else dbm4gText.setText(String.valueOf(dbm4g));

    if (dbm5g == Integer.MAX_VALUE) dbm5gText.setText(context.getString(R.string.noneDbm));
    else dbm5gText.setText(String.valueOf(dbm5g));

    // Only the local time of day is shown, in brackets, so a reading taken at 14:05:09 appears as
    // "[14:05:09]" and the date is dropped.
    java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("HH:mm:ss");
    String dateStr = sdf.format(new java.util.Date(timestamp));
    dateText.setText("[" + dateStr + "]");

    // Listener para abrir Google Maps con lat/lon truncadas a 5 decimales
    locationIcon.setOnClickListener(new MapLinkClickListener2(context, lat, lon));
  }

  @Override
  public android.view.View newView(android.content.Context context, android.database.Cursor cursor, android.view.ViewGroup parent) {
    // Rows are inflated without a parent and bindView fills them, so a recycled row is only
    // rebound, not inflated again.
    return ((DbmScreen) owner.owner).inflater.inflate(R.layout.dbm_item_layout, null);
  }
}
