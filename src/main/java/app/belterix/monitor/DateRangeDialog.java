/*
 * A DialogFragment whose dialog is a DatePickerDialog that opens on the current date, with a
 * DateSetListener in mode 1 receiving the chosen date.
 */
package app.belterix.monitor;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.icu.util.Calendar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.torvirix.belterix.R;

public final class DateRangeDialog extends DialogFragment {
	
	public int year, month, day;
	public Context context;
	public DatePickerDialog dialog;
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so March arrives as 2 and is
        // passed on unchanged.
        Calendar cal = Calendar.getInstance();
		int currentYear = cal.get(Calendar.YEAR);
		int currentMonth = cal.get(Calendar.MONTH);
		int currentDay = cal.get(Calendar.DAY_OF_MONTH);
		
		// getActivity() is the fragment's host activity; it is null while the fragment is not attached
		dialog = new DatePickerDialog(getActivity(), new DateSetListener(1, this),
				currentYear, currentMonth, currentDay);
		
		// The context field must be assigned before the fragment is shown; it is read here only
		// for the message text, and a null field would throw.
		dialog.setMessage(context.getString(R.string.flDateRangeFrom));
		
		return dialog;
	} 
	
}
