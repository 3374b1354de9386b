/*
 * Row holder for a RecyclerView; title stays null until ItemsAdapter.onCreateViewHolder assigns
 * it.
 */
package app.belterix.monitor;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CellInfoViewHolder extends RecyclerView.ViewHolder {
    public TextView title;

    public CellInfoViewHolder(View view) {
        super(view);
    }
}
