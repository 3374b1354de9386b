/*
 * Shows the cell log list and tells the service's worker handler when to refresh it. The lifecycle
 * callbacks keep three flags. refreshing holds between onStart and onStop, and resumed holds
 * between onResume and onPause. wasRefreshing is set by each callback so that it is true only
 * while both hold. onViewCreated binds the list to the store's adapter, registers this fragment
 * with the service and starts the service listeners once.
 */
package app.belterix.monitor;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.Switch;

import app.pages.BaseFragment;
import app.ui.CellLogItemClickListener;
import app.ui.CellInfoHolder;
import app.ui.ScreenBinder;
import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

public final class LogFragment extends BaseFragment {
    public Context context;
    public boolean refreshing;
    public View rootView;
    public boolean resumed;
    public LayoutInflater inflater;
    public MyService service;
    public LogRefreshTask refreshTask;
    public boolean wasRefreshing;


    @Override
    public final void onStart() {
        this.refreshing = true;
        this.wasRefreshing = this.resumed;
        // The first refresh runs half a second after start, on the worker handler.
        this.service.workerHandler.postDelayed(this.refreshTask, 500L);
    }

    @Override
    public final void onStop() {
        this.refreshing = false;
        this.wasRefreshing = false;
        // postAtFrontOfQueue makes the stop task run ahead of any refresh work already waiting on
        // the worker handler.
        this.service.workerHandler.postAtFrontOfQueue(new LogRefreshTask(this, 1));
    }

    @Override
    public final void onPause(){
        this.resumed = false;
        this.wasRefreshing = false;
        // Only a started fragment queues the pause task, so a pause arriving after onStop posts
        // nothing.
        if (this.refreshing)
            this.service.workerHandler.postAtFrontOfQueue(new LogRefreshTask(this, 2));
    }

    @Override
    public final void onResume() {
        this.resumed = true;
        this.wasRefreshing = this.refreshing;
        // Resuming a started fragment has the store post a query refresh at once rather than
        // waiting for a scheduled one.
        if (this.wasRefreshing)
            this.service.cellDataStore.notifyDataChanged();
    }

    @Override
    public final void onViewCreated(View view) {
        this.rootView = view;
        new CellInfoHolder(this);
        ScreenBinder screenBinder = new ScreenBinder();
        screenBinder.holder = this;
        screenBinder.attributes = (ListView) this.rootView.findViewById(R.id.fragmentlogMyListView);
        MainActivity mainActivity = (MainActivity)this.context;
        ((ListView) screenBinder.attributes).setAdapter((CursorAdapter) mainActivity.service.cellDataStore.dataListener);
        ((ListView) screenBinder.attributes).setOnItemClickListener(new CellLogItemClickListener(1, screenBinder, this));
        screenBinder.owner = (Switch) this.rootView.findViewById(R.id.autoScroll);
        ((Switch) screenBinder.owner).setOnCheckedChangeListener(new PingCheckListener(screenBinder, this));
        ((Switch) screenBinder.owner).setChecked(true);
        MyService service= mainActivity.service;
        service.logFragment = this;
        // Starts the listeners only once. Setting listenersStarted at the end stops later bindView
        // calls from starting them again.
        if (service.running && service.monitorFragment != null && !service.listenersStarted) {
            mainActivity.service.telephonyMonitor.registerListeners();
            TrafficMonitor trafficMonitor = mainActivity.service.trafficStats;
            // Traffic sampling and the location helper start only when their own settings allow
            // it.
            if (((MyService)trafficMonitor.context).settings.trafficEnabled)
                trafficMonitor.start();
            MyService service2= mainActivity.service;
            if (service2.settings.keepLocationOn)
                service2.locationHelper.start();
            mainActivity.service.listenersStarted = true;
            Log.d("LogD", "Listeners started");
        }
    }
}
