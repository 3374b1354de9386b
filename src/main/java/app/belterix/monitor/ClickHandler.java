/*
 * Dispatches clicks by mode, and the target is cast to match the mode, so callers must pair them:
 * mode 0 uses a CellInfoHolder and switches on the clicked view id, either asking to confirm a log
 * clean or showing the filter dialog kept in the holder's payload. Mode 1 uses a ScreenBinder,
 * runs its Runnable and closes its AlertDialog. Any other mode sets state 2 on an ActivityHost and
 * finishes its activity.
 */
package app.belterix.monitor;

import android.app.AlertDialog;
import android.view.View;

import app.ui.CellInfoHolder;
import app.ui.ScreenBinder;

import host.ActivityHost;

import com.torvirix.belterix.R;

public final class ClickHandler implements View.OnClickListener {
	public final int mode;
	public final Object target;

	public ClickHandler(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onClick(View view) {
		switch (this.mode) {
			case 0:
				switch (view.getId()) {
				case R.id.cleanDb: {
					CellInfoHolder holder = (CellInfoHolder) this.target;
					// Only a positive button is set, and it passes this handler to a DbmOkListener
					// in mode 2; the holder's owner must be a LogFragment, since its context
					// builds the dialog and both strings.
					new AlertDialog.Builder(((LogFragment) holder.owner).context)
							.setPositiveButton(
									((LogFragment) holder.owner).context.getString(R.string.flCleanConfirmText),
									new DbmOkListener(2, this))
									.setMessage(((LogFragment) holder.owner).context.getString(R.string.flCleanAskText))
									.create().show();
					return;
				}
				case R.id.filter: {
					LogFilterDialog dialog = (LogFilterDialog) ((CellInfoHolder) this.target).payload;
					dialog.alertDialog.show();
					return;
				}
				default:
					return;
				}
			case 1: {
				// The dismiss listener is cleared before cancel(), so closing the dialog here does
				// not also run the dismiss path; the Runnable runs while the dialog is still
				// showing.
				ScreenBinder binder = (ScreenBinder) this.target;
				((AlertDialog) binder.owner).setOnDismissListener(null);
				((Runnable) binder.holder).run();
				((AlertDialog) binder.owner).cancel();
				return;
			}
			default: {
				ActivityHost wrapper = (ActivityHost) this.target;
				// The state is set before finish(), so it is already 2 by the time the activity's
				// finishing callbacks run.
				wrapper.state = 2;
				wrapper.activity.finish();
			}
		}

	}
}
