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
        // The filter dialog is cancelled before the date fragment is shown with the tag "date".
        if (!fragment.l()) {
            filterState.alertDialog.cancel();
            fragment.J(((FragmentActivity) filterState.parent.context).q.u(), "date");
        }
    }
}
