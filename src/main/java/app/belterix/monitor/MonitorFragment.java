/*
 * Runs the Monitor page. It tracks whether the page is visible (resume/pause) and in the
 * foreground (start/stop), and starts or stops the service's telephony monitoring, traffic monitor
 * and periodic refreshTask to match. View changes are posted to the service's eventHandler and
 * monitoring work to its workerHandler, mostly as ViewUpdateTask actions. onViewCreated registers
 * the fragment with the service and can start the service's listeners once. context and
 * refreshTask are not set here and must be assigned before the lifecycle methods run.
 */
package app.belterix.monitor;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

import app.pages.BaseFragment;
import app.util.CellInfoFormatter;

import java.util.ArrayList;

public final class MonitorFragment extends BaseFragment {
    public Button actionButton;
    public Context context;
    public LinearLayout infoLayout;
    /**
     * True between onStart and onStop. ActionClickListener stops traffic when the overlay closes
     * only if this or visible is false.
     */
    public boolean foreground;
    public LinearLayout signalLayout;
    /**
     * Scheduled 500 ms after onResume and removed again by ViewUpdateTask actions 2 and 4.
     */
    public ViewUpdateTask refreshTask;
    public View view;
    /**
     * True between onResume and onPause; onStart and onStop act only while it is set.
     */
    public boolean visible;

    /**
     * Inflates one name/value row with no parent, so the layout's root params are not applied
     * until the row is added to a container.
     */
    public static View tReport(LayoutInflater layoutInflater, String title, String value) {
        View inflate = layoutInflater.inflate(R.layout.monitor_name_value, null);
        ((TextView) inflate.findViewById(R.id.tvName)).setText(title);
        ((TextView) inflate.findViewById(R.id.tvValue)).setText(value);
        return inflate;
    }

    @Override // app.pages.BaseFragment
    public final void onResume() {
        // Marks the page visible and schedules refreshTask on the worker handler to run 500 ms
        // later.
        this.visible = true;
        ((MainActivity) this.context).service.workerHandler.postDelayed(this.refreshTask, 500L);
    }

    @Override // app.pages.BaseFragment
    public final void onPause() {
        // The cancel step is queued at the front of the worker queue so it runs before pending
        // work. Telephony monitoring stops directly, and traffic stops only when neither the
        // traffic setting nor an attached overlay window keeps it running.
        this.visible = false;
        Context context = this.context;
        ((MainActivity) context).service.workerHandler.postAtFrontOfQueue(new ViewUpdateTask(this, 4));
        ((MainActivity) context).service.telephonyMonitor.stopMonitoring();
        boolean trafficEnabled = ((MainActivity) context).service.settings.trafficEnabled;
        if (!trafficEnabled) {
            if (!((MainActivity) context).service.overlayWindow.attached) {
                ((MainActivity) context).service.trafficStats.stop();
            }
        }
    }

    @Override // app.pages.BaseFragment
    public final void onStop() {
        this.foreground = false;
        // The cleanup runs only while visible is still true; if onPause ran first, it already set
        // visible to false and did the same cleanup.
        if (this.visible) {
            Context context = this.context;
            ((MainActivity) context).service.workerHandler.postAtFrontOfQueue(new ViewUpdateTask(this, 2));
            ((MainActivity) context).service.telephonyMonitor.stopMonitoring();
            boolean trafficEnabled = ((MainActivity) context).service.settings.trafficEnabled;
            if (!trafficEnabled) {
                if (!((MainActivity) context).service.overlayWindow.attached) {
                    ((MainActivity) context).service.trafficStats.stop();
                }
            }
        }
    }

    @Override // app.pages.BaseFragment
    public final void onStart() {
        this.foreground = true;
        // Work restarts only if the page is already visible. Signal monitoring goes through
        // ViewUpdateTask action 1, which starts it only when a data or voice network type is
        // known.
        if (this.visible) {
            updateBaseInfo();
            MainActivity mainActivity = (MainActivity) this.context;
            mainActivity.service.workerHandler.post(new ViewUpdateTask(this, 1));
            mainActivity.service.trafficStats.start();
        }
    }

    @Override // app.pages.BaseFragment
    public final void onViewCreated(View view) {
        this.view = view;
        MainActivity mainActivity = (MainActivity) this.context;
        MyService myService = mainActivity.service;
        // The service keeps this fragment as monitorFragment; the overlay toggle reads its visible and
        // foreground flags.
        myService.monitorFragment = this;
        // Listeners start once per service, and only while it is running with a Log page. Setting
        // listenersStarted below blocks a second start.
        if (myService.running && myService.logFragment != null && !myService.listenersStarted) {
            myService.telephonyMonitor.registerListeners();
            TrafficMonitor trafficMonitor = mainActivity.service.trafficStats;
            // Traffic starts here only with the traffic setting on; otherwise onStart or the
            // overlay toggle starts it later.
            if (((MyService) (Context) trafficMonitor.context).settings.trafficEnabled) {
                trafficMonitor.start();
            }
            MyService myService2 = mainActivity.service;
            // The location helper is started only when keepLocationOn is set.
            if (myService2.settings.keepLocationOn) {
                myService2.locationHelper.start();
            }
            mainActivity.service.listenersStarted = true;
            Log.d("LogD", "Listeners started");
        }
    }

    /**
     * Clearing goes through the eventHandler as ViewUpdateTask action 0, which empties the signal
     * strength and all-cell-info containers.
     */
    public final void clearCellViews() {
        ((MainActivity) this.context).service.eventHandler.post(new ViewUpdateTask(this, 0));
    }

    /**
     * Builds the "Base Info" block from the cell state held by the telephony monitor: seven
     * name/value rows, the first showing the generation that combines the data and voice network
     * types. The rows are inflated on the calling thread while still detached. The
     * telephonyManager layout itself changes only when the ListRefresher posted to eventHandler
     * runs.
     */
    public final void updateBaseInfo() {
        Context context = this.context;
        // cellState is cast to CellStateUpdater, which supplies the network types and the operator
        // and SIM names read below.
        CellStateUpdater cellStateUpdater = (CellStateUpdater) ((MainActivity) context).service.telephonyMonitor.cellState;
        LinearLayout linearLayout = (LinearLayout) this.view.findViewById(R.id.telephonyManager);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        TextView textView = (TextView) layoutInflater.inflate(android.R.layout.simple_list_item_1, null);
        textView.setText("Base Info");
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(tReport(layoutInflater, "generation", CellInfoFormatter.generationName(context, CellInfoFormatter.combinedGeneration(cellStateUpdater.dataNetworkType, cellStateUpdater.voiceNetworkType))));
        arrayList.add(tReport(layoutInflater, "dataNetworkType", CellInfoFormatter.networkTypeName(context, cellStateUpdater.dataNetworkType)));
        arrayList.add(tReport(layoutInflater, "voiceNetworkType", CellInfoFormatter.networkTypeName(context, cellStateUpdater.voiceNetworkType)));
        arrayList.add(tReport(layoutInflater, "networkOperatorName", cellStateUpdater.networkOperatorName));
        arrayList.add(tReport(layoutInflater, "networkOperator", cellStateUpdater.networkOperator));
        arrayList.add(tReport(layoutInflater, "simOperatorName", cellStateUpdater.simOperatorName));
        arrayList.add(tReport(layoutInflater, "simOperator", cellStateUpdater.simOperator));
        ((MainActivity) context).service.eventHandler.post(new ListRefresher(linearLayout, textView, arrayList, 1));
    }
}
