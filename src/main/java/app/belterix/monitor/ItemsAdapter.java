/*
 * Feeds an array of strings to a RecyclerView, one plain text row per element, and inflates the
 * rows with the owning AlarmFragment's inflater.
 */
package app.belterix.monitor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemsAdapter extends RecyclerView.Adapter<CellInfoViewHolder> {
    public final AlarmFragment parent;
    /**
     * Must not be null, because getItemCount reads its length on every call.
     */
    public String[] items;

    public ItemsAdapter(AlarmFragment alarmFragment, String[] strArr) {
        this.parent = alarmFragment;
        this.items = strArr;
    }

    @Override
    public final int getItemCount() {
        return items.length;
    }

    /** One plain text row per output line. */
    @Override
    public final CellInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; the parent is passed
        // only so the row gets layout params from it.
        View row = parent.inflater.inflate(android.R.layout.simple_list_item_1, viewGroup, false);
        CellInfoViewHolder holder = new CellInfoViewHolder(row);
        holder.title = (TextView) row.findViewById(android.R.id.text1);
        return holder;
    }

    @Override
    public final void onBindViewHolder(CellInfoViewHolder holder, int position) {
        // position runs from 0 to items.length - 1, as bounded by getItemCount.
        holder.title.setText(items[position]);
    }
}
