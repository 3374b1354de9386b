/*
 * Passes each signal-strength change to the owner service's worker handler as an EventDispatch
 * with code 22 and this callback. Constructing it also sets the owner's updateCallback to a new
 * CellInfoHolder with value 14.
 */
package app.belterix.monitor;

import app.ui.CellInfoHolder;

import com.torvirix.belterix.MyService;

public final class SignalStrengthCallback extends android.telephony.TelephonyCallback
    implements android.telephony.TelephonyCallback.SignalStrengthsListener {

  public final SignalMonitor owner;

  public SignalStrengthCallback(SignalMonitor owner) {
    this.owner = owner;

    owner.updateCallback = new CellInfoHolder(owner, 14);
  }

  @Override
  public void onSignalStrengthsChanged(android.telephony.SignalStrength signalStrength) {
    ((MyService) (android.content.Context) owner.service).workerHandler.post(
            new app.ui.EventDispatch(22, this, signalStrength));
  }
}
