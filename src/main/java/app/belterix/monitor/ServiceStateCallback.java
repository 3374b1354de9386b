/*
 * Passes each service-state change to the owner service's worker handler as an EventDispatch with
 * code 20 and this callback. Constructing it also gives the owner a new CellStateUpdater.
 */
package app.belterix.monitor;

import com.torvirix.belterix.MyService;

public final class ServiceStateCallback extends android.telephony.TelephonyCallback
    implements android.telephony.TelephonyCallback.ServiceStateListener {

  public final SignalMonitor owner;

  public ServiceStateCallback(SignalMonitor owner) {
    this.owner = owner;
    owner.cellState = new CellStateUpdater(owner);
  }

  @Override
  public void onServiceStateChanged(android.telephony.ServiceState serviceState) {
    ((MyService) (android.content.Context) owner.service).workerHandler.post(
            new app.ui.EventDispatch(20, this, serviceState));
  }
}
