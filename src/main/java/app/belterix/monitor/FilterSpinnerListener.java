/*
 * Applies selections from the log filter dialog's operator and generation spinners. The chosen
 * name becomes the CellDataStore filter, the tableMain query is rebuilt with buildWhereClause, and
 * notifyDataChanged is called.
 */
package app.belterix.monitor;

import android.view.View;
import android.widget.AdapterView;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.R;

public final class FilterSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final LogFilterDialog dialog;

    public FilterSpinnerListener(LogFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        int parentId = parent.getId();

        if (parentId == R.id.spOperatorFilter) {
            // The preset flag marks a selection that LogFilterDialog made to restore the saved
            // filter; skipping that one event keeps the same filter from being applied again.
            if (dialog.operatorPreset) {
                dialog.operatorPreset = false;
                return;
            }

            final CellDataStore store = ((MainActivity) dialog.parent.context)
                    .service.cellDataStore;

            // position indexes operatorNames, which FilterTouchListener reloads on touch, so the
            // array must still match the list the user chose from.
            store.operatorFilter = dialog.operatorNames[position];
            store.lastQuery = "SELECT *, rowid as _id FROM tableMain" + store.buildWhereClause();
            store.notifyDataChanged();

        } else if (parentId == R.id.spGenerations) {
            if (dialog.generationPreset) {
                dialog.generationPreset = false;
                return;
            }

            final CellDataStore store = ((MainActivity) dialog.parent.context)
                    .service.cellDataStore;

            store.generationFilter = dialog.generationNames[position];
            store.lastQuery = "SELECT *, rowid as _id FROM tableMain" + store.buildWhereClause();
            store.notifyDataChanged();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Intentionally empty: no action needed when nothing is selected.
    }
}
