/*
 * Binds each row of a tableMain query into log_item_layout: it reads the row's columns, formats
 * operator, network types, generation, location and time, then reads the first tableGsm row with
 * the same mainId for cell id, channel, area code and band. While an operator or generation filter
 * is active, a row whose event bits mark a change shows the value from row _id - 1, padded, then
 * an arrow and the current value. Every bound view is measured so maxWidth tracks the widest row.
 * The CellDataStore supplies the context, the starting cursor, the database and the filter
 * strings.
 */
package app.belterix.monitor;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.torvirix.belterix.R;

import app.util.CellInfoFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class LogCursorAdapter extends CursorAdapter {

        public final CellDataStore state;
        /**
         * Only ever grows: each bindView raises it to the current row's measured width and nothing
         * here resets it.
         */
        public int maxWidth;

        public LogCursorAdapter(CellDataStore state) {
                // FLAG_REGISTER_CONTENT_OBSERVER registers an observer on the cursor, so changes
                // reported by the cursor reach the adapter.
                super((Context) state.context, (Cursor) state.cursor, FLAG_REGISTER_CONTENT_OBSERVER);
                this.state = state;
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {

                int mainId = 0;
                String operator = "", dataType = "", voiceType = "", generationStr = "";
                int event = 0;
                int generation = 0;
                double latitude = 0;
                double longitude = 0;
                long timestamp = 0;

                final TextView tvOperator = (TextView)view.findViewById(R.id.tvOperator);
                final TextView tvDataType = (TextView)view.findViewById(R.id.tvTypeData);
                final TextView tvVoiceType = (TextView)view.findViewById(R.id.tvTypeVoice);
                final TextView tvGeneration = (TextView)view.findViewById(R.id.tvGen);
                final TextView tvDate = (TextView)view.findViewById(R.id.tvDate);
                final TextView tvLocation = (TextView)view.findViewById(R.id.tvLocation);

                // getColumnIndex returns -1 for a missing column, and reading index -1 throws, so
                // the query must supply every column read here.
                mainId = cursor.getInt(cursor.getColumnIndex("_id"));
                event =  cursor.getInt(cursor.getColumnIndex("event"));
                operator = cursor.getString(cursor.getColumnIndex("networkOperator"));
                // The column must be non-null for isEmpty(); an empty operator is shown as
                // UNKNOWN.
                operator = operator.isEmpty() ? "UNKNOWN" : operator;
                dataType = CellInfoFormatter.networkTypeName(context, cursor.getInt(cursor.getColumnIndex("dataType")));
                voiceType = CellInfoFormatter.networkTypeName(context, cursor.getInt(cursor.getColumnIndex("voicetype")));
                generation = cursor.getInt(cursor.getColumnIndex("generation"));
                generationStr = CellInfoFormatter.generationName(context, generation);
                latitude = cursor.getDouble(cursor.getColumnIndex("latitude"));
                longitude = cursor.getDouble(cursor.getColumnIndex("longitude"));
                timestamp = cursor.getLong(cursor.getColumnIndex("timestamp"));

                // With both filters at "All", the plain values are shown with no padding or
                // arrows.
                if (!"All".equals(state.operatorFilter) || !"All".equals(state.generationFilter)) {
                    // Rows with bit 0x100 set skip the previous-row lookups and get only the
                    // nine-space indent, keeping the columns aligned.
                    if ((event & 0x100)!=0x100) {
                        // an operator change shows the previous row's operator before the current one
                        if ((event & 2) == 2) {
                            // The previous row is taken to be _id - 1; when that id is absent, for
                            // example the first row or a deleted one, the else branch pads with
                            // nine spaces, the width of seven characters plus "->".
                            Cursor cOld = ((SQLiteDatabase) state.database).rawQuery("SELECT * FROM tableMain WHERE  _id = " + (mainId - 1) + " LIMIT 1", null);
                            if (cOld.moveToFirst()) {
                                String oldOperatorName = cOld.getString(cOld.getColumnIndex("networkOperator"));
                                oldOperatorName = oldOperatorName.isEmpty()?"UNKNOWN":oldOperatorName;
                                // Pads the old name to seven characters: "AB" has size 5, giving
                                // "AB-----", and the full prefix "AB----->" matches the nine-space
                                // indent. A name longer than seven characters gets all seven
                                // dashes, so that row is wider.
                                int oldOperatorNameSize = 7 - oldOperatorName.length();
                                if (oldOperatorNameSize >= 0) {
                                    oldOperatorName = oldOperatorName + "-------" .substring(0, oldOperatorNameSize);
                                } else {
                                    oldOperatorName = oldOperatorName + "-------";
                                }
                                operator = oldOperatorName + "->" + operator + " ";
                            } else {
                                operator = "         " + operator + " ";
                            }
                            cOld.close();
                        } else {
                            operator = "         " + operator + " ";
                        }

                        // a generation change shows the previous row's generation before the current one
                        if ((event & 0x40) == 0x40) {
                            // The same _id - 1 lookup as for the operator, run as a separate query
                            // because both bits can be set on one row.
                            Cursor cOld = ((SQLiteDatabase) state.database).rawQuery("SELECT * FROM tableMain WHERE  _id = " + (mainId - 1) + " LIMIT 1", null);
                            if (cOld.moveToFirst()) {
                                int oldGeneration = cOld.getInt(cOld.getColumnIndex("generation"));
                                String oldGenerationName = CellInfoFormatter.generationName(context, oldGeneration);
                                // Padded the same way as the operator, so a seven-character
                                // generation name gets no dashes.
                                int oldGenerationNameSize = 7 - oldGenerationName.length();
                                if (oldGenerationNameSize >= 0) {
                                    oldGenerationName = oldGenerationName + "-------" .substring(0, oldGenerationNameSize);
                                } else {
                                    oldGenerationName = oldGenerationName + "-------";
                                }
                                generationStr = oldGenerationName + "->" + generationStr + " ";
                            } else {
                                generationStr = "         " + generationStr + " ";
                            }
                            cOld.close();
                        } else {
                            generationStr = "         " + generationStr + " ";
                        }
                    } else {
                        // Both columns get the plain indent for 0x100 rows.
                        operator = "         " + operator + " ";
                        generationStr = "         " + generationStr + " ";
                    }
                }
                tvGeneration.setText(generationStr);
                tvOperator.setText(operator);
                tvDataType.setText(dataType);
                tvVoiceType.setText(voiceType);

                // location text, or a warning when location was disabled
                if((event&0x800)==0x800){
                    // Bold is set here and reset to DEFAULT in the other branch, because recycled
                    // views keep the typeface of the row they last showed.
                    tvLocation.setTypeface(Typeface.DEFAULT_BOLD);
                    tvLocation.setText("Location disabled!");
                }else {
                    tvLocation.setTypeface(Typeface.DEFAULT);
                    String coordText;
                    // Exactly 0,0 is read as no fix; any other pair, including 0 on one axis only,
                    // is printed.
                    if (latitude == 0 && longitude == 0) {
                        coordText = "unavailable";
                    } else {
                        coordText = "@";
                        String temp = String.valueOf(latitude);
                        int dot = temp.indexOf(".");
                        // Cuts the decimal text rather than rounding, to at most five digits after
                        // the dot: 55.7558261 becomes "55.75582", while 55.75 is kept whole.
                        coordText += dot + 6 < temp.length() ? temp.substring(0, dot + 6) : temp;
                        coordText += ", ";

                        temp = String.valueOf(longitude);
                        dot = temp.indexOf(".");
                        coordText += dot + 6 < temp.length() ? temp.substring(0, dot + 6) : temp;

                    }
                    tvLocation.setText(coordText);
                }
                // The timestamp is read as milliseconds since the epoch and formatted in the
                // device's default time zone, e.g. "[05/03/24 14:07:09]".
                tvDate.setText("[" + new SimpleDateFormat("dd/MM/yy HH:mm:ss").format(new Date(timestamp)) + "]");

                // Only the first tableGsm row for this mainId is used; when there is none, the
                // four fields stay empty.
                Cursor c = ((SQLiteDatabase) state.database).rawQuery("SELECT *, rowid as _id FROM tableGsm WHERE mainId = " + mainId + " LIMIT 1", null);
                TextView tvCid = (TextView)view.findViewById(R.id.tvCid);
                TextView tvRfcn = (TextView)view.findViewById(R.id.tvRfcn);
                TextView tvLac = (TextView)view.findViewById(R.id.tvLac);
                TextView tvBand = (TextView)view.findViewById(R.id.tvBand);

                // Cleared first because a recycled view would otherwise keep the cell fields of an
                // earlier row whose mainId had a tableGsm match.
                tvCid.setText("");
                tvRfcn.setText("");
                tvLac.setText("");
                tvBand.setText("");
                if (c.moveToFirst()) {
                    int rfcn = c.getInt(c.getColumnIndex("rfcn"));
                    // Generations other than 2, 3 and 4 keep this MAX_VALUE pair, so their band
                    // shows as unavailable.
                    int[] bandArray = new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE};
                    switch (generation){
                        case 2: bandArray = CellInfoFormatter.gsmBandFromArfcn(rfcn);
                                break;
                        case 3: bandArray = CellInfoFormatter.umtsBandFromUarfcn(rfcn);
                                break;
                        case 4: bandArray = CellInfoFormatter.lteBandFromEarfcn(rfcn);
                                break;
                        default:
                                break;
                    }
                    long cid = c.getLong(c.getColumnIndex("cid"));
                    int lac = c.getInt(c.getColumnIndex("lac"));
                    // MAX_VALUE in a column is the marker for a value that was not available.
                    tvCid.setText(cid==Long.MAX_VALUE?context.getString(R.string.flUnaviable):String.valueOf(cid));
                    tvRfcn.setText(rfcn==Integer.MAX_VALUE?context.getString(R.string.flUnaviable):String.valueOf(rfcn));
                    tvLac.setText(lac==Integer.MAX_VALUE?context.getString(R.string.flUnaviable):String.valueOf(lac));
                    // Shows the first element as the band and the second with a Mhz label: {3,
                    // 1800} becomes "3 (1800 Mhz)".
                    tvBand.setText(bandArray[0]==Integer.MAX_VALUE?context.getString(R.string.flUnaviable):bandArray[0]+" ("+bandArray[1]+" Mhz)");
                }
                c.close();

                // UNSPECIFIED in both directions gives the row's natural width, unconstrained by
                // the list's width.
                view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                int curWidth = view.getMeasuredWidth();
                if (curWidth > maxWidth) maxWidth = curWidth;                
                
        }

        @Override
        public View newView(Context context, Cursor cursor, ViewGroup parent) {
                LayoutInflater inflater = (LayoutInflater)((Context) state.context).getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with a null parent ignores the layout_* attributes on the layout's
                // root view.
                return inflater.inflate(R.layout.log_item_layout, null);
        }
}
