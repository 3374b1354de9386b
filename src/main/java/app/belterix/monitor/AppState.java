/*
 * A plain holder of public, mutable fields with no methods; whoever shares an instance reads and
 * writes its tracking, database and service references and its run status directly.
 */
package app.belterix.monitor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.ui.PageLifecycle;

import com.torvirix.belterix.MyService;

public final class AppState {
    public Context context;
    public LocationTracker tracker;
    public SQLiteDatabase db;
    public PageLifecycle lifecycle;
    public DbmScreen screen;
    public MyService service;
    public boolean running;
    public long rowId;
    public long startTime;
    public int minDistance;
}
