/*
 * Exposes one adapter both as a ListAdapter and as a SpinnerAdapter. Count, items, ids, the
 * stable-id flag, observers and drop-down views are read from spinnerAdapter, while only the
 * enabled checks are read from listAdapter. Either public field may be null. A null spinnerAdapter
 * makes the wrapper report zero items and null views, and a null listAdapter makes every row
 * enabled.
 */
package app.ui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class AdapterWrapper implements ListAdapter, SpinnerAdapter {
    public SpinnerAdapter spinnerAdapter;
    public ListAdapter listAdapter;

    public final int getCount() {
        return this.spinnerAdapter == null?0:this.spinnerAdapter.getCount();
    }

    public final boolean areAllItemsEnabled() {
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter == null || listAdapter.areAllItemsEnabled();
    }

    public final boolean isEnabled(int n) {
        ListAdapter listAdapter = this.listAdapter;
        return listAdapter == null || listAdapter.isEnabled(n);
    }

    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        if(this.spinnerAdapter != null) {
            this.spinnerAdapter.registerDataSetObserver(dataSetObserver);
        }
    }

    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

        if(this.spinnerAdapter != null) {
            this.spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }

    public final View getDropDownView(int n, View view, ViewGroup viewGroup) {
        return this.spinnerAdapter == null?null:this.spinnerAdapter.getDropDownView(n, view, viewGroup);
    }

    /**
     * A single view type, 0, is reported for every position, so the list may hand any recycled row
     * view to any position.
     */
    public final int getItemViewType(int n) {
        return 0;
    }

    public final int getViewTypeCount() {
        return 1;
    }

    public final Object getItem(int n) {
        return this.spinnerAdapter == null?null:this.spinnerAdapter.getItem(n);
    }

    public final long getItemId(int n) {

        // With no spinnerAdapter the id is -1 for any position.
        return this.spinnerAdapter == null?-1:this.spinnerAdapter.getItemId(n);
    }

    public final boolean hasStableIds() {
        return this.spinnerAdapter != null && this.spinnerAdapter.hasStableIds();
    }

    public final boolean isEmpty() {
        return this.getCount() == 0;
    }

    /**
     * List rows are built by getDropDownView, so both uses show the same row view.
     */
    public final View getView(int n, View view, ViewGroup viewGroup) {
        return this.getDropDownView(n, view, viewGroup);
    }
}
