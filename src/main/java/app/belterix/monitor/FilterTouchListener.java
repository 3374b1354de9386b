/*
 * Routes touch events by kind. With kind 0 the target is a LogFilterDialog, and pressing down on
 * its generation or operator spinner reloads that spinner's names from the service's CellDataStore
 * and refreshes its adapter, so the list opened by the touch is current. Any other kind treats the
 * target as an AdContainer and passes the event through its adHandler when one is set.
 */
package app.belterix.monitor;

import android.view.MotionEvent;
import android.view.View;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.R;
import com.google.android.gms.internal.ads.hb;

import app.adsupport.AdContainer;

public final class FilterTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int kind;

    public FilterTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 0: {
                LogFilterDialog dialog = (LogFilterDialog) target;
                switch (view.getId()) {
                    default:
                        return false;

                    case R.id.spGenerations:
                        // Only ACTION_DOWN reloads, so one gesture triggers at most one reload per
                        // spinner.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            dialog.generationNames = ((MainActivity) dialog.parent.context)
                                    .service.cellDataStore.getGenerations();
                            dialog.generationAdapter.notifyDataSetChanged();
                        }
                        break;

                    case R.id.spOperatorFilter:
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            dialog.operatorNames = ((MainActivity) dialog.parent.context)
                                    .service.cellDataStore.getNetworkOperators();
                            dialog.operatorAdapter.notifyDataSetChanged();
                        }
                        break;
                }
                // Returning false leaves the event unconsumed, so the spinner still handles it and
                // opens its list.
                return false;
            }
            default: {
                hb adHandler = ((AdContainer) target).adHandler;
                if (adHandler != null) {
                    adHandler.b.a(event);
                }
                return false;
            }
        }
    }
}
