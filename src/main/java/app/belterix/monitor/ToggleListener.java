/*
 * Handles checkbox changes, and mode decides what the target is. Mode 0 treats it as a
 * LogFilterDialog: a changed filter box sets one event filter on the service's CellDataStore,
 * rebuilds lastQuery from the store's filter fields, and notifies the store. Any other mode treats
 * it as a SettingsPanel on a MainActivity: the box's state is written into the service settings,
 * and the matching feature is switched on or off right away. The alternate dBm box is instead
 * posted to the service's worker handler as a DeferredAction.
 */
package app.belterix.monitor;

import android.location.LocationManager;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;

import monitor.LocationCallback;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener
{
	public final int mode;
	public final Object target;
	
	public ToggleListener(int mode, Object target) {
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void onCheckedChanged (CompoundButton btn, boolean isChecked) {
		switch (this.mode) {
		// Placing default first does not change matching: mode 0 still goes to case 0.
		default:
			switch (btn.getId()) {
			default: break;
			case R.id.cbKeepScreenOn: {
				MainActivity activity = (MainActivity)((SettingsPanel)this.target).host.owner;
				activity.service.settings.keepScreenOn = isChecked;
				if (isChecked) {
					// The flag works on this activity's window, so it keeps the screen on only
					// while this activity is showing.
					activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				} else
					activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				break;
			}
			case R.id.cbShowDbm: {
				((MainActivity)((SettingsPanel)this.target).host.owner).service.settings.dbmNotificationUpdate = isChecked;
				break;
			}
			case R.id.cbKeepLocationOn: {
				MyService service =((MainActivity)((SettingsPanel)this.target).host.owner).service;
				service.settings.keepLocationOn = isChecked;
				// Checking starts the location helper; unchecking removes its callback from the
				// LocationManager.
				if(isChecked)
					service.locationHelper.start();
				else
					((LocationManager) service.locationHelper.locationManager)
						.removeUpdates((LocationCallback) service.locationHelper.callback);
				break;
			}
			case R.id.cbAltDbm: {
				((MainActivity)((SettingsPanel)this.target).host.owner).service.workerHandler.
					post(new DeferredAction(this, isChecked, 0));
				break;
			}
			case R.id.cbShowSpeed: {
				MyService service = ((MainActivity)((SettingsPanel)this.target).host.owner).service;
				service.settings.trafficEnabled = isChecked;
				if (isChecked)
					service.trafficStats.start();
				else
					service.trafficStats.stop();
				break;
			}
			}
			// Without this break, a settings change would fall through into the filter cases.
			break;
		case 0:
			switch (btn.getId()) {
			default: return;
			case R.id.filterCid: {
				final CellDataStore state = ((LogFilterDialog)this.target).parent.service.cellDataStore;
				// When checked, rows with event bit 128 are excluded; "All" marks the filter as
				// unset.
				state.eventFilter=isChecked?" NOT (event&128)=128 ":"All";
				state.lastQuery="SELECT *, rowid as _id FROM tableMain"+state.buildWhereClause();
				state.notifyDataChanged();
				break;
			}
			case R.id.filterNetworkTypes: {
				final CellDataStore state = ((LogFilterDialog)this.target).parent.service.cellDataStore;
				// When checked, rows with event bit 512 or bit 1024 set are excluded.
				state.dataTypeFilter=isChecked?" NOT (event&512)=512 AND NOT (event&1024)=1024 ":"All";
				state.lastQuery="SELECT *, rowid as _id FROM tableMain"+state.buildWhereClause();
				state.notifyDataChanged();
				break;
			}
			}
		}
	}
}
