/*
 * Moves from the log filter dialog to the date picker: the filter dialog is cancelled, then the
 * DialogFragment is shown on the parent's activity, whose context must be a FragmentActivity,
 * under the tag "date".
 */
package app.belterix.monitor;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public final class DatePickerClickListener implements View.OnClickListener {
    public final LogFilterDialog filterState;
    public final DialogFragment fragment;

    public DatePickerClickListener(LogFilterDialog filterState, DateRangeDialog fragment) {
        this.filterState = filterState;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // isAdded() blocks a second tap from showing a fragment that is already added, which the
        // fragment manager would reject.
        if (!fragment.isAdded()) {
            filterState.alertDialog.cancel();
            fragment.show(((FragmentActivity) filterState.parent.context).getSupportFragmentManager(), "date");
        }
    }
}
