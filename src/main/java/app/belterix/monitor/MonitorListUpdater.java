/*
 * Works like ListRefresher, but rebuilds one of the fragment's two layouts, chosen by action: 0
 * refills infoLayout and any other value refills signalLayout. Each run clears the target, puts
 * the header first, and then adds the rows, shading every other row light grey starting with the
 * first.
 */
package app.belterix.monitor;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class MonitorListUpdater implements Runnable {
    public final int action;
    public final MonitorFragment fragment;
    /**
     * Raw list that run casts to ArrayList<View>; every element must be a View.
     */
    public final ArrayList views;
    public final TextView header;

    public MonitorListUpdater(MonitorFragment monitorFragment, TextView textView, ArrayList arrayList, int action) {
        this.action = action;
        this.fragment = monitorFragment;
        this.header = textView;
        this.views = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // The fragment's layouts are read when the task runs, not when it is built, so
                // they must be assigned by then.
                this.fragment.infoLayout.removeAllViews();
                this.fragment.infoLayout.addView(this.header);
                boolean shaded = false;
                for (View view : (ArrayList<View>) this.views) {
                    if (!shaded) {
                        view.setBackgroundColor(Color.parseColor("#eeeeee"));
                    }
                    this.fragment.infoLayout.addView(view);
                    shaded = !shaded;
                }
                break;
            default:
                // Any action other than 0 falls here and targets signalLayout.
                this.fragment.signalLayout.removeAllViews();
                this.fragment.signalLayout.addView(this.header);
                boolean shaded2 = false;
                for (View view2 : (ArrayList<View>) this.views) {
                    if (!shaded2) {
                        view2.setBackgroundColor(Color.parseColor("#eeeeee"));
                    }
                    this.fragment.signalLayout.addView(view2);
                    shaded2 = !shaded2;
                }
                break;
        }
    }
}
