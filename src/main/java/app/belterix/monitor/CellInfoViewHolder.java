package app.belterix.monitor;

import android.view.View;
import android.widget.TextView;

/**
 * Holds one cell info row. The constructor does not set title, so it stays null until assigned.
 */
public final class CellInfoViewHolder extends x0.a1_2 {
    public TextView title;

    public CellInfoViewHolder(View view) {
        super(view);
    }
}
