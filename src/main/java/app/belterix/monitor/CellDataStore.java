/*
 * Keeps cell records in a private SQLite database and answers the log screen's filter queries. The
 * two-argument constructor opens the database, creates tableMain and tableGsm, opens a cursor over
 * every tableMain row and builds the helper objects that receive this store. The no-argument
 * constructor only puts an empty HashSet in the fields. insertRecord writes a row and then calls
 * notifyDataChanged, which posts a refresh task to the service's event handler. The five filter
 * fields, each "All" at first, feed buildWhereClause. getGenerations and getNetworkOperators
 * append that clause to their DISTINCT queries.
 */
package app.belterix.monitor;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;

import app.ads2.AdsUtils;
import com.torvirix.belterix.MyService;
import com.google.android.gms.internal.ads.dn0;
import com.google.android.gms.internal.ads.j80;
import com.google.android.gms.internal.ads.o40;
import com.google.android.gms.internal.ads.o80;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CellDataStore {
    /**
     * Held as Object: the two-argument constructor stores a Context, which notifyDataChanged casts
     * to MyService, while the no-argument constructor stores an empty HashSet.
     */
    public final Object context;
    public Object changeObserver;
    public final Object database;
    public final Object settings;
    public final Object telephonyManager;
    public Object cursor;
    public final Object dataListener;
    public final Object handler;
    public final Object contentObserver;
    /**
     * The SQL text behind the adapter cursor; the constructor sets it to select every tableMain
     * row with rowid aliased as _id.
     */
    public Serializable lastQuery;
    /**
     * After the two-argument constructor each filter holds a String, and the value "All" means
     * buildWhereClause adds no condition for it.
     */
    public Serializable operatorFilter;
    public Serializable generationFilter;
    public Serializable timeFilter;
    public Serializable eventFilter;
    public Serializable dataTypeFilter;


    /**
     * Fills every field except changeObserver with a new empty HashSet; the add*Listener methods
     * add to the sets left in four of these fields.
     */
    public CellDataStore() {
        context = new HashSet();
        database = new HashSet();
        settings = new HashSet();
        telephonyManager = new HashSet();
        cursor = new HashSet();
        dataListener = new HashSet();
        handler = new HashSet();
        lastQuery = new HashSet();
        operatorFilter = new HashSet();
        generationFilter = new HashSet();
        timeFilter = new HashSet();
        eventFilter = new HashSet();
        dataTypeFilter = new HashSet();
        contentObserver = new HashSet();
    }

    public final String[] getGenerations(){
        // The clause applies all active filters, including generationFilter itself, so with
        // generationFilter "3" the list holds at most "All" and "3".
        Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT DISTINCT generation FROM tableMain" + buildWhereClause(), null);
        ArrayList arrayList = new ArrayList<>();
        arrayList.add("All");
        // Rows stored with generation 0 are skipped, so 0 never appears as a choice.
        while (cursor.moveToNext())
            if (cursor.getInt(cursor.getColumnIndex("generation")) != 0)
                arrayList.add(String.valueOf(cursor.getInt(cursor.getColumnIndex("generation"))));
        cursor.close();
        String[] arrayOfString = (String[])arrayList.toArray(new String[arrayList.size()]);
        // The sort compares strings, and 'A' sorts after every digit, so reverse order keeps "All"
        // first: rows 2, 4, 3 give All, 4, 3, 2.
        Arrays.sort(arrayOfString, Collections.reverseOrder());
        return arrayOfString;
    }

    public final String[] getNetworkOperators(){
        Cursor cursor = ((SQLiteDatabase) database).rawQuery("SELECT DISTINCT networkOperator FROM tableMain" + buildWhereClause(), null);
        ArrayList arrayList = new ArrayList<>();
        arrayList.add("All");
        while (cursor.moveToNext())
            if (!cursor.getString(cursor.getColumnIndex("networkOperator")).isEmpty())
                arrayList.add(cursor.getString(cursor.getColumnIndex("networkOperator")));
        cursor.close();
        String[] arrayOfString = (String[])arrayList.toArray(new String[arrayList.size()]);
        // Only the names after "All" are sorted, so "All" stays first whatever letter they begin with.
        Arrays.sort(arrayOfString, 1, arrayOfString.length, Collections.reverseOrder());
        return arrayOfString;
    }

    /**
     * Returns the text that follows "FROM tableMain", always ending in " ;"; with every filter
     * "All" it is just " ;".
     */
    public final String buildWhereClause(){
        ArrayList arrayList = new ArrayList<>();
        String str = "";
        arrayList.add(new String[]{"networkOperator", (String) operatorFilter});
        arrayList.add(new String[]{"generation", (String) generationFilter});
        ArrayList arrayList1 = new ArrayList();
        byte b;
        int i;
        // Keeps only the operator and generation pairs whose value is not "All"; these two are
        // written as quoted literals.
        for (i = arrayList.size(), b = 0; b < i; b++) {
            String[] arrayOfString = (String[])arrayList.get(b);
            if (!arrayOfString[1].equals("All"))
                arrayList1.add(arrayOfString);
        }
        // Example: operator "A'B" and generation "4" give " WHERE networkOperator = 'A''B' AND
        // generation = '4'".
        for (byte b1 = 0; b1 < arrayList1.size(); b1++) {
            if (b1 == 0)
                str =  AdsUtils.concat(str, " WHERE ");
            // quotes in the value are doubled so they stay inside the SQL literal
            str =  AdsUtils.appendBoth(new StringBuilder().append(str).append(((String[])arrayList1.get(b1))[0]).append(" = '"), ((String[])arrayList1.get(b1))[1].replace("'", "''"), "'");
            if (b1 < arrayList1.size() - 1)
                str =  AdsUtils.concat(str, " AND ");
        }
        // timeFilter is pasted right after the word timestamp without quotes, so its text must
        // begin with the comparison itself. WHERE or AND is chosen by whether any condition was
        // already written.
        if (!((String) timeFilter).equals("All")){
            if (!str.isEmpty()) {
                str = str + " AND timestamp" + (String) timeFilter;
            }else{
                str = str + " WHERE timestamp" + (String) timeFilter;
            }
        }
        // eventFilter and dataTypeFilter are whole SQL conditions inserted as given, unlike the
        // quoted values above.
        if (!((String) eventFilter).equals("All")){
            if (!str.isEmpty()) {
                str = str + " AND " + (String) eventFilter;
            }else{
                str = str + " WHERE " + (String) eventFilter;
            }
        }
        if (!((String) dataTypeFilter).equals("All")){
            if (!str.isEmpty()) {
                str = str + " AND " + (String) dataTypeFilter;
            }else{
                str = str + " WHERE " + (String) dataTypeFilter;
            }
        }
        // Because the " ;" ends every result, callers can only put the clause at the very end of
        // their query.
        return  AdsUtils.concat(str, " ;");
    }

    /**
     * Adds one tableMain row stamped with the current wall-clock time in milliseconds and returns
     * the row id from insert, or -1 on failure. Latitude and longitude are not set, so they stay
     * NULL.
     */
    public final long insertRecord(String networkOperator, int dataType, int voiceType, int generation, int event){
        ContentValues contentValues = new ContentValues();
        contentValues.put("networkOperator", networkOperator);
        contentValues.put("dataType", Integer.valueOf(dataType));
        contentValues.put("voicetype", Integer.valueOf(voiceType));
        contentValues.put("generation", Integer.valueOf(generation));
        contentValues.put("event", Integer.valueOf(event));
        contentValues.put("timestamp", Long.valueOf(System.currentTimeMillis()));
        long l = ((SQLiteDatabase) database).insert("tableMain", null, contentValues);
        // The refresh is posted even when the insert returned -1.
        notifyDataChanged();
        return l;
    }

    /**
     * Does not query anything itself: it posts a QueryRefreshTask in mode 1 to the service event
     * handler, so the refresh runs on that handler after this call returns.
     */
    public final void notifyDataChanged(){
        ((MyService) context).eventHandler.post(new QueryRefreshTask(this, 1));
    }

    /**
     * Each add*Listener wraps the callback and its executor in a j80 and adds it to a HashSet set
     * up by the no-argument constructor: operatorFilter here, then database, timeFilter and
     * telephonyManager.
     */
    public final void addTaskListener(o40 task, Executor executor) {
        j80 listener = new j80(task, executor);
        ((Set) operatorFilter).add(listener);
    }

    public final void addResultListener(dn0 result, Executor executor){
        j80 listener = new j80(result, executor);
        ((Set) database).add(listener);
    }

    public final void addFailureListener(dn0 failure, Executor executor){
        j80 listener = new j80(failure, executor);
        ((Set) timeFilter).add(listener);
    }

    public final void addCompleteListener(o80 complete, Executor executor){
        j80 listener = new j80(complete, executor);
        ((Set) telephonyManager).add(listener);
    }

    /**
     * The context must be a MyService, because its workerHandler is read below. The database is
     * opened and both tables created before the first query runs, and before the adapter and
     * listener objects that receive this store are built.
     */
    public CellDataStore(Context context, TelephonyManager telephonyManager) {
        super();
        changeObserver = new CellScanTask(this);
        operatorFilter = "All";
        generationFilter = "All";
        timeFilter = "All";
        eventFilter = "All";
        dataTypeFilter = "All";
        this.context = context;
        this.telephonyManager = telephonyManager;
        // The database file sits in the app's files directory and is opened with MODE_PRIVATE.
        this.database = context.openOrCreateDatabase(AdsUtils.appendBoth(new StringBuilder().append(context.getFilesDir().getPath()), File.separator, "useless.db"), Context.MODE_PRIVATE, null);
        ((SQLiteDatabase) this.database).execSQL("CREATE TABLE IF NOT EXISTS tableMain  (_id INTEGER PRIMARY KEY AUTOINCREMENT, networkOperator VARCHAR,dataType INT, voicetype INT, generation INT, event INT, latitude REAL, longitude REAL, timestamp INTEGER);");
        ((SQLiteDatabase) this.database).execSQL("CREATE TABLE IF NOT EXISTS tableGsm  (_id INTEGER PRIMARY KEY AUTOINCREMENT, mainId INTEGER, rfcn INTEGER, cid INTEGER, lac INTEGER, mcc VARCHAR, mnc VARCHAR );");
        lastQuery = "SELECT *, rowid as _id FROM tableMain";
        cursor =((SQLiteDatabase) database).rawQuery((String) lastQuery, null);
        // The LogFilterState starts with Integer.MAX_VALUE in its three numeric fields, the
        // operator text "string" and enabled true.
        LogFilterState logFilterState = new LogFilterState();
        logFilterState.dataType = Integer.MAX_VALUE;
        logFilterState.voiceType = Integer.MAX_VALUE;
        logFilterState.generation = Integer.MAX_VALUE;
        logFilterState.operatorName = "string";
        logFilterState.enabled = true;
        this.settings = logFilterState;
        this.dataListener = new LogCursorAdapter(this);
        this.handler = ((MyService) context).workerHandler;
        this.contentObserver = new GpsLocationListener(this);
    }
}
