/*
 * Re-reads network types and operator codes from the owner's TelephonyManager and reacts to them.
 * If both types are unknown, monitoring is torn down and the cell views are cleared; otherwise
 * follow-up tasks are posted and the page gets the combined generation. Each call then refreshes
 * the dBm displays and alarms. It also compares the values with the last logged state in
 * cellDataStore.settings and writes any difference as a record with a reason bitmask.
 */
package app.belterix.monitor;

import android.telephony.TelephonyManager;

import app.util.CellInfoFormatter;

import app.ui.PageLifecycle;

import com.torvirix.belterix.MyService;

public final class CellStateUpdater {

  public final SignalMonitor owner;

  /**
   * These start as NETWORK_TYPE_UNKNOWN and change only when updateCellState runs with fine
   * location granted.
   */
  public int dataNetworkType;
  public int voiceNetworkType;

  public String networkOperator;
  public String networkOperatorName;
  public String simOperator;
  public String simOperatorName;

  public CellStateUpdater(SignalMonitor owner) {
    this.owner = owner;
    this.dataNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
    this.voiceNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
  }

  public final void updateCellState() {
    SignalMonitor monitor = owner;

    // Without fine location, the two types keep their previous values,
    // which start as NETWORK_TYPE_UNKNOWN.
    if (((android.content.Context) monitor.service).checkSelfPermission(
        android.Manifest.permission.ACCESS_FINE_LOCATION) == android.content.pm.PackageManager.PERMISSION_GRANTED) {
      this.dataNetworkType = ((android.telephony.TelephonyManager) monitor.telephonyManager).getDataNetworkType();

      this.voiceNetworkType = ((android.telephony.TelephonyManager) monitor.telephonyManager).getVoiceNetworkType();
    }
    this.networkOperator = ((android.telephony.TelephonyManager) monitor.telephonyManager).getNetworkOperator();

    this.networkOperatorName = ((android.telephony.TelephonyManager) monitor.telephonyManager).getNetworkOperatorName();

    this.simOperator = ((android.telephony.TelephonyManager) monitor.telephonyManager).getSimOperator();

    this.simOperatorName = ((android.telephony.TelephonyManager) monitor.telephonyManager).getSimOperatorName();

    // This is the teardown path: monitoring stops, a mode 2 ServiceUpdateTask goes to the front of
    // the worker queue ahead of already posted work, and the cell views are cleared.
    if (this.dataNetworkType == TelephonyManager.NETWORK_TYPE_UNKNOWN
        && this.voiceNetworkType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
      monitor.stopMonitoring();
      ((MyService) monitor.service).workerHandler.postAtFrontOfQueue(new ServiceUpdateTask(monitor, 2));
      ((MyService) monitor.service).monitorFragment.clearCellViews();
    } else {
      ((MyService) monitor.service).eventHandler.post(new androidx.activity.DeferredStep(22, this));

      if (((MyService) monitor.service).settings.dbmAlternative) {
        ((MyService) monitor.service).workerHandler.postAtFrontOfQueue(new ServiceUpdateTask(monitor, 3));
      }
      PageLifecycle page = ((MyService) monitor.service).dataStore.lifecycle;

      // The page gets the generation only when the SIM operator code equals the serving network's
      // code.
      if (page != null && simOperator.equals(this.networkOperator)) {
        page.setNetworkType(CellInfoFormatter.combinedGeneration(this.dataNetworkType, this.voiceNetworkType));
      }
    }

    ((MyService) monitor.service).alarmEngine.updateNotificationDbm(Integer.MAX_VALUE);
    ((MyService) monitor.service).alarmEngine.showFloatingDbm(Integer.MAX_VALUE);
    ((MyService) monitor.service).alarmEngine.checkAlarm();

    MonitorFragment monitorFragment = ((MyService) monitor.service).monitorFragment;
    if (monitorFragment.foreground && monitorFragment.visible) {
      monitorFragment.updateBaseInfo();
    }

    // When data type, voice type and operator all match the logged state, nothing is recorded and
    // the state is left as it is.
    CellDataStore phoneListener = ((MyService) monitor.service).cellDataStore;
    int dataType = this.dataNetworkType;
    int voiceType = this.voiceNetworkType;
    String operator = this.networkOperator;
    LogFilterState state = (LogFilterState) phoneListener.settings;

    // Bit 256 copies the enabled flag, which is cleared once a change is logged.
    int reason = state.enabled ? 256 : 0;

    int combined = CellInfoFormatter.combinedGeneration(dataType, voiceType);

    if (dataType != state.dataType || voiceType != state.voiceType
        || !operator.equals(state.operatorName)) {
      GpsLocationListener location = (GpsLocationListener) phoneListener.contentObserver;
      android.os.Handler handler = (android.os.Handler) phoneListener.handler;

      // With both types unknown the reason is 1, plus 256 if enabled, with no per-field bits.
      if (dataType == TelephonyManager.NETWORK_TYPE_UNKNOWN
          && voiceType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
        reason |= 1;

        long rowId = phoneListener.insertRecord(operator, dataType, voiceType, combined, reason);

        handler.postAtFrontOfQueue(new QueryRefreshTask(phoneListener, 0));
        location.requestLocation(reason, rowId);
      } else {
        // Bit 2 marks an operator change and 0x40 a generation change; 0x200 and 0x400 mark a data
        // or voice type change only when neither of those occurred. For example, data moving
        // between two known types of one generation gives just 0x200, with 256 if enabled.
        if (!operator.equals(state.operatorName)) {
          reason |= 2;
        }
        if (combined != state.generation) {
          reason |= 0x40;
        }
        if (combined == state.generation && operator.equals(state.operatorName)) {
          if (dataType != state.dataType) {
            reason |= 0x200;
          }
          if (voiceType != state.voiceType) {
            reason |= 0x400;
          }
        }
        // Moves to and from unknown are flagged per field: data losing its type sets 8 and gaining
        // one sets 4, while voice likewise sets 0x20 and 0x10.
        if (dataType == TelephonyManager.NETWORK_TYPE_UNKNOWN
            && state.dataType != TelephonyManager.NETWORK_TYPE_UNKNOWN) {
          reason |= 8;
        } else if (dataType != TelephonyManager.NETWORK_TYPE_UNKNOWN
            && state.dataType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
          reason |= 4;
        }
        if (voiceType == TelephonyManager.NETWORK_TYPE_UNKNOWN
            && state.voiceType != TelephonyManager.NETWORK_TYPE_UNKNOWN) {
          reason |= 0x20;
        } else if (voiceType != TelephonyManager.NETWORK_TYPE_UNKNOWN
            && state.voiceType == TelephonyManager.NETWORK_TYPE_UNKNOWN) {
          reason |= 0x10;
        }
        long rowId = phoneListener.insertRecord(operator, dataType, voiceType, combined, reason);

        // Generation or operator changes queue a ScheduledRefresh at the front of the handler;
        // other changes only add the row id to CellScanTask's cells list, if that list exists.
        if ((reason & 0x40) == 0x40 || (reason & 2) == 2) {
          handler.postAtFrontOfQueue(new ScheduledRefresh(phoneListener, rowId, combined, dataType, voiceType, operator));
        } else {
          java.util.ArrayList<Long> cells = ((CellScanTask) phoneListener.changeObserver).cells;
          if (cells != null) {
            cells.add(rowId);
          }
        }

        location.requestLocation(reason, rowId);
      }
      // Saving the logged values here makes them the baseline for the next call, and enabled is
      // cleared.
      state.dataType = dataType;
      state.voiceType = voiceType;
      state.generation = combined;
      state.operatorName = operator;
      state.enabled = false;
    }
  }
}
