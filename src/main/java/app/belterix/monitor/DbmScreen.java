/*
 * PageFragment calls onViewCreated, onStart and onStop, and page selection calls onResume and
 * onPause. started and resumed are tracked separately, so active can be recomputed from whichever
 * event arrives last. refreshTask is posted to the service's worker handler only when both flags
 * hold, and any stop or pause cancels it. colorFor turns a row's stored dBm and presence bits into
 * a cell colour.
 */
package app.belterix.monitor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.DeferredStep;

import app.pages.BaseFragment;
import app.ui.CellInfoHolder;
import app.ui.DialogClickListener;

import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

/**
 * The DBM page: START/STOP of a GPS session that records dBm per generation into dbmTable, the
 * distance and session spinners, the list of the chosen session's rows, delete and help. active
 * is true while the page is both started and resumed; the list is swapped only then.
 */
public final class DbmScreen extends BaseFragment {
    public Context context;
    public MyService service;
    public LayoutInflater inflater;
    public AppState appState;
    public DeferredStep refreshTask;
    public View rootView;
    public View progressView;
    public ChartView chartView;
    public CellInfoHolder cellInfo;
    public SpinnerSelectionListener distanceSelector;
    public SpinnerSelectionListener sessionSelector;
    public DialogClickListener deleteSessionListener;
    public DialogClickListener helpListener;
    public DialogClickListener toggleListener;
    public boolean started;
    public boolean resumed;
    public boolean active;

    @Override
    public final void onViewCreated(View view) {
        this.rootView = view;
        // The recorder reaches the page through the AppState.
        this.appState.screen = this;
        this.progressView = view.findViewById(R.id.progressView);
        // A new ChartView and CellInfoHolder are made each time a view is created, so nothing
        // carries over from an earlier view.
        this.chartView = new ChartView();
        this.cellInfo = new CellInfoHolder(this);
        this.distanceSelector = new SpinnerSelectionListener(this, 0);
        // The delete listener must be mode 3, and it and the session spinner must exist before
        // the toggle (mode 5), which enables or disables them.
        this.deleteSessionListener = new DialogClickListener(this, 3);
        this.sessionSelector = new SpinnerSelectionListener(this, 1);
        this.helpListener = new DialogClickListener(this, 4);
        this.toggleListener = new DialogClickListener(this, 5);
    }

    @Override
    public final void onStart() {
        this.started = true;
        // A page that is started but not yet resumed leaves active false; onResume then posts the
        // refresh.
        this.active = this.resumed;
        if (this.active) {
            // Posted with a 500 ms delay on the service's workerHandler.
            this.service.workerHandler.postDelayed(this.refreshTask, 500L);
        }
    }

    @Override
    public final void onStop() {
        this.started = false;
        this.active = false;
        // removeCallbacks cancels the refresh if it has not run yet. onStop and onPause both do
        // this, so either one ends the pending work.
        this.service.workerHandler.removeCallbacks(this.refreshTask);
    }

    @Override
    public final void onResume() {
        this.resumed = true;
        this.active = this.started;
        if (this.active) {
            this.service.workerHandler.postDelayed(this.refreshTask, 500L);
        }
    }

    @Override
    public final void onPause() {
        this.resumed = false;
        this.active = false;
        this.service.workerHandler.removeCallbacks(this.refreshTask);
    }

    /**
     * The background of a row's dBm cell: grey when there is no reading or the generation is not
     * marked present in networkPresence (bit 1 << generation), otherwise green to red by level.
     */
    public int colorFor(int dbm, int generation, int networkPresence) {
        // Integer.MAX_VALUE is the "no reading" value that new rows start with. Example:
        // generation 3 tests bit 8, so a networkPresence of 8 or 12 passes and 4 gives grey.
        if (dbm == Integer.MAX_VALUE || (networkPresence & (1 << generation)) == 0) {
            return 0xFFDDDDDD;
        }
        // The thresholds are inclusive and tested from strongest down: -85 is green, -86 to -95
        // yellow, -96 to -105 orange, and -106 or lower red.
        if (dbm >= -85) {
            return 0xFF8BC34A;
        }
        if (dbm >= -95) {
            return 0xFFFFEB3B;
        }
        if (dbm >= -105) {
            return 0xFFFF9800;
        }
        return 0xFFF44336;
    }
}
