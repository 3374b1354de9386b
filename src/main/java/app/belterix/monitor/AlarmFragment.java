/*
 * Tracks the fragment's lifecycle in three flags and wires its screen helpers once its view
 * exists. active is true only while the fragment is both started and resumed, and onStart and
 * onResume each ask the store's ping controller to refresh when one is present. onViewCreated
 * saves the view first, builds the binders, listeners and state handler from it, and finally
 * registers the fragment on the shared store.
 */
package app.belterix.monitor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.pages.BaseFragment;
import app.ping.PingController;
import app.ui.CellInfoHolder;
import app.ui.DialogClickListener;
import app.ui.ScreenBinder;

public final class AlarmFragment extends BaseFragment {

    public AlarmSettings settings;
    public PingWorker store;
    public Context context;
    public View view;
    public ScreenBinder pingListBinder;
    public ScreenBinder hostBinder;
    public LayoutInflater inflater;
    public DialogClickListener dialogListener;
    /**
     * Never set on its own: onStart copies resumed and onResume copies started, so it turns true
     * only on the second of the two calls, and onPause or onStop clears it.
     */
    public boolean active;
    public boolean started;
    public boolean resumed;
    public CellInfoHolder stateHandler;
    public PingCheckListener pingCheckListener;

    @Override
    public final void onPause() {
        this.resumed = false;
        this.active = false;
    }

    @Override
    public final void onResume() {
        this.resumed = true;
        this.active = this.started;
        if (((PingController) this.store.pingController) != null) {
            ((PingController) this.store.pingController).refresh();
        }
    }

    @Override
    public final void onStart() {
        this.started = true;
        this.active = this.resumed;
        if (((PingController) this.store.pingController) != null) {
            ((PingController) this.store.pingController).refresh();
        }
    }

    @Override
    public final void onStop() {
        this.started = false;
        this.active = false;
    }

    @Override
    public final void onViewCreated(View view) {
        // Must come first, because PingCheckListener looks up its checkbox in this view.
        this.view = view;
        this.pingListBinder = new ScreenBinder(this, 8);
        this.pingCheckListener = new PingCheckListener(this);
        new DialogClickListener(this, 1);
        this.stateHandler = new CellInfoHolder(this);
        this.hostBinder = new ScreenBinder(this, 7);
        this.dialogListener = new DialogClickListener(this, 2);
        this.store.fragment = this;
    }

}
