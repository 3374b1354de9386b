/*
 * Runnable that rebuilds a LinearLayout from a header and a ready-made list of row views; it is
 * posted to a handler so the layout is changed on that handler's thread.
 * MonitorFragment.updateBaseInfo builds the rows and posts this with action 1 on the service's
 * eventHandler.
 */
package app.belterix.monitor;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class ListRefresher implements Runnable {
    public final int action;
    /**
     * Raw list that run casts to ArrayList<View>; an element that is not a View fails with
     * ClassCastException during the loop.
     */
    public final ArrayList views;
    public final LinearLayout container;
    public final TextView header;

    public ListRefresher(LinearLayout linearLayout, TextView textView, ArrayList arrayList, int action) {
        this.action = action;
        this.container = linearLayout;
        this.header = textView;
        this.views = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            // Both the 0 case and the default clear the container, add the header first, and then
            // add the rows in list order.
            case 0:
                this.container.removeAllViews();
                this.container.addView(this.header);
                // Shading alternates from the first row: rows 1, 3, 5 get a light grey background
                // and rows 2, 4 keep their own. For three rows, shaded goes false, true, false, so
                // the first and third rows are tinted.
                boolean shaded = false;
                for (View view : (ArrayList<View>) this.views) {
                    if (!shaded) {
                        view.setBackgroundColor(Color.parseColor("#eeeeee"));
                    }
                    this.container.addView(view);
                    shaded = !shaded;
                }
                break;
            default:
                this.container.removeAllViews();
                this.container.addView(this.header);
                boolean shaded2 = false;
                for (View view2 : (ArrayList<View>) this.views) {
                    if (!shaded2) {
                        view2.setBackgroundColor(Color.parseColor("#eeeeee"));
                    }
                    this.container.addView(view2);
                    shaded2 = !shaded2;
                }
                break;
        }
    }
}
