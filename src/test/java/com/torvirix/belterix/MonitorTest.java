/*
 * Checks the Monitor page, the floating window and the location options against telephony,
 * location, traffic and overlay states staged through Robolectric shadows. setLteNetwork fills a
 * ShadowTelephonyManager with one registered LTE cell and ends with a service-state change, which
 * makes the app read the network again; AppHost.settle then lets the service finish before any
 * views are read. openMonitorPage walks the drawer to the page and waits past its delayed refresh.
 * rows flattens one of the page's lists into a header and name=value strings, so whole lists can
 * be compared. Overlay checks read the views held by the shadow window manager.
 */
package com.torvirix.belterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.belterix.monitor.FloatWindowView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public final class MonitorTest {
    @Test
    public void monitorPageListsBaseInfoAndTheLteCell() throws Exception {
        MainActivity activity = AppHost.launch();
        setLteNetwork(activity.service);
        View page = openMonitorPage(activity);
        // The Base Info list is compared whole and in order: 4G follows from the LTE data type,
        // and the operator strings are the ones set in setLteNetwork.
        assertEquals(Arrays.asList("Base Info", "generation=4G", "dataNetworkType=LTE", "voiceNetworkType=LTE",
                "networkOperatorName=Carrier", "networkOperator=25001", "simOperatorName=Carrier SIM",
                "simOperator=25001"), rows(page, R.id.telephonyManager));
        // The cell lists are checked only for containment, so rows not named here don't matter.
        // The frequency works out as 1805 + 0.1 × (1300 − 1200) = 1815, and the bandwidth, never
        // set on the identity builder, lists as unavailable.
        List<String> identity = rows(page, R.id.llAllCellInfo);
        assertEquals("Cell Identity", identity.get(0));
        // EARFCN 1300 lies in band 3, whose downlink starts at 1805 MHz.
        assertTrue(identity.toString(), identity.containsAll(Arrays.asList("ci=12345", "earfcn=1300", "band=3",
                "frequency=1815", "mcc=250", "mnc=01", "pci=77", "tac=4321", "bandWidth=unavailable")));
        List<String> strength = rows(page, R.id.cellSignalStrength);
        assertEquals("Cell Signal Strength", strength.get(0));
        // Only RSRP was set, to -95, and the dbm row shows the same value; CQI was left unset and
        // shows as unavailable.
        assertTrue(strength.toString(), strength.containsAll(Arrays.asList("dbm=-95", "rsrp=-95", "cqi=unavailable")));
    }

    @Test
    public void locationOffShowsTheWarningWhoseButtonOpensLocationSettings() throws Exception {
        MainActivity activity = AppHost.launch();
        View page = openMonitorPage(activity);
        View warning = page.findViewById(R.id.warningLocation);
        // Location is on at this point, so the warning starts hidden.
        assertFalse(warning.isShown());
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(false);
        // The warning is checked after a service-state change, the event that makes the app read
        // again, here an out-of-service one with location off.
        setServiceState(activity.service, ServiceState.STATE_OUT_OF_SERVICE);
        assertTrue(warning.isShown());
        page.findViewById(R.id.btnOpenLocationSettings).performClick();
        // The button opens the system location settings, matched by action string.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // Location back on and a network found: the warning goes.
        shadowOf(location).setLocationEnabled(true);
        setLteNetwork(activity.service);
        assertFalse(warning.isShown());
    }

    @Test
    public void trafficShowsInTheSpeedRowsAndTheNotification() throws Exception {
        MainActivity activity = AppHost.launch();
        View page = openMonitorPage(activity);
        // 250,000 bytes in and 125,000 out every second: 2.0 and 1.0 Mbit/s.
        for (int second = 1; second <= 4; second++) {
            ShadowTrafficStats.setTotalRxBytes(second * 250000);
            ShadowTrafficStats.setTotalTxBytes(second * 125000);
            // The counters are set and the clock is moved one second before the worker looper
            // idles, so each sample sees exactly one second's worth of bytes.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            shadowOf(activity.service.workerHandler.getLooper()).idle();
        }
        // The service is settled once more so that the page's rows and the notification show the
        // latest rate.
        AppHost.settle(activity.service);
        assertEquals(Arrays.asList("Network Speed", "receivedSpeed (Rx) Mbit=2.0", "transmittedSpeed (Tx) Mbit=1.0"),
                rows(page, R.id.speed));
        // The notification sub-text begins with the same two rates in brackets.
        assertTrue(AppHost.notificationSubText().startsWith("[Rx: 2.0 Mbit, Tx: 1.0 Mbit] "));
    }

    @Test
    public void floatWindowButtonAttachesTheWindowThatShowsTheSignal() throws Exception {
        MainActivity activity = AppHost.launch();
        setLteNetwork(activity.service);
        // With overlay permission granted, the button attaches the window directly, with no
        // permission dialog.
        ShadowSettings.setCanDrawOverlays(true);
        View button = activity.findViewById(R.id.btnFloatWindow);
        button.performClick();
        // The window's view object is kept so that each toggle below can be checked by its
        // presence among the window manager's views.
        FloatWindowView window = (FloatWindowView) activity.service.overlayWindow.layoutView;
        assertTrue(overlayViews(activity).contains(window.view));
        SignalStrength signal = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(
                CellSignalStrengthLteBuilder.newBuilder().setRsrp(-90).build())).build();
        AppHost.telephony(activity.service).setSignalStrength(signal);
        AppHost.settle(activity.service);
        // The new RSRP of -90 reaches the float window's dBm text once the service settles.
        assertEquals("-90 dBm", window.dbmText.getText().toString());
        // The X closes it; the toolbar button opens it again and, a second time, closes it.
        window.view.findViewById(R.id.btnClose).performClick();
        assertFalse(overlayViews(activity).contains(window.view));
        button.performClick();
        assertTrue(overlayViews(activity).contains(window.view));
        button.performClick();
        assertFalse(overlayViews(activity).contains(window.view));
    }

    @Test
    public void floatWindowWithoutPermissionExplainsAndOpensOverlaySettings() throws Exception {
        MainActivity activity = AppHost.launch();
        // Without the permission, the click shows an explanation instead of attaching; the main
        // looper is idled so that the dialog appears.
        ShadowSettings.setCanDrawOverlays(false);
        activity.findViewById(R.id.btnFloatWindow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(AppHost.visibleTexts(dialog.getWindow().getDecorView()).contains(
                "The floating window needs the permission to display over other apps. Press OK and allow it for this app."));
        assertFalse(activity.service.overlayWindow.attached);
        // The launch's own permission request comes first.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        // With the queue drained, the next started activity is the one OK starts: the
        // overlay-permission screen for this app's package.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.getAction());
        assertEquals("package:com.torvirix.belterix", started.getDataString());
    }

    @Test
    public void alternativeDbmTakesTheSignalOfThePolledCell() throws Exception {
        MainActivity activity = AppHost.launch();
        setLteNetwork(activity.service);
        // The poll reads cells only while location is kept on.
        activity.findViewById(R.id.cbKeepLocationOn).performClick();
        activity.findViewById(R.id.cbAltDbm).performClick();
        AppHost.settle(activity.service);
        // The -95 at the end of the sub-text is the RSRP of the cell that setLteNetwork gives as
        // the update callback's answer.
        assertTrue(AppHost.notificationSubText().endsWith("[-95 dBm]"));
    }

    @Test
    public void keepLocationOnRequestsGpsUpdatesUntilUnchecked() throws Exception {
        MainActivity activity = AppHost.launch();
        LocationManager location = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        View checkBox = activity.findViewById(R.id.cbKeepLocationOn);
        // Checking the box registers exactly one GPS listener, the location helper's callback;
        // unchecking must leave none.
        checkBox.performClick();
        assertEquals(Collections.singletonList(activity.service.locationHelper.callback),
                shadowOf(location).getLocationUpdateListeners(LocationManager.GPS_PROVIDER));
        checkBox.performClick();
        assertTrue(shadowOf(location).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).isEmpty());
    }

    /** A registered LTE cell of operator 25001 ("Carrier") on a SIM of the same operator. */
    private static void setLteNetwork(MyService service) {
        ShadowTelephonyManager telephony = AppHost.telephony(service);
        telephony.setNetworkOperator("25001");
        telephony.setNetworkOperatorName("Carrier");
        telephony.setSimOperator("25001");
        telephony.setSimOperatorName("Carrier SIM");
        telephony.setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setVoiceNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        CellInfo cell = CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("250").setMnc("01")
                        .setCi(12345).setPci(77).setTac(4321).setEarfcn(1300).build())
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build())
                .build();
        // The same cell serves both getAllCellInfo and the update callback, so every read path
        // sees one consistent cell.
        telephony.setAllCellInfo(Collections.singletonList(cell));
        // What requestCellInfoUpdate answers.
        telephony.setCallbackCellInfos(Collections.singletonList(cell));
        // The state change is made last, because it starts the read, which must find all the
        // values above already in place.
        setServiceState(service, ServiceState.STATE_IN_SERVICE);
    }

    /** A service-state change, which makes the app read the network again. */
    private static void setServiceState(MyService service, int value) {
        ServiceState state = new ServiceState();
        state.setState(value);
        AppHost.telephony(service).setServiceState(state);
        // The service is settled so that the read started by the change has finished before the
        // caller looks at the views.
        AppHost.settle(service);
    }

    /** Opens the drawer with the hamburger and picks Monitor, as a person does; returns the page. */
    private static View openMonitorPage(MainActivity activity) {
        activity.findViewById(R.id.myHamburger).performClick();
        AppHost.animate(activity);
        ListView pages = activity.findViewById(R.id.drawerPages);
        // Monitor is the second row of the page list.
        pages.getChildAt(1).performClick();
        AppHost.animate(activity);
        // The page refreshes half a second after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppHost.settle(activity.service);
        View page = activity.service.monitorFragment.view;
        // The page must be on screen, or the walk through the drawer failed.
        assertTrue(page.isShown());
        return page;
    }

    /** A list of the Monitor page: its header, then "name=value" for each row. */
    private static List<String> rows(View page, int listId) {
        ViewGroup list = page.findViewById(listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Headers are plain TextViews and pass through as their text; other rows hold a name
            // view and a value view.
            if (row instanceof TextView) {
                rows.add(((TextView) row).getText().toString());
            } else {
                rows.add(((TextView) row.findViewById(R.id.tvName)).getText() + "="
                        + ((TextView) row.findViewById(R.id.tvValue)).getText());
            }
        }
        return rows;
    }

    private static List<View> overlayViews(MainActivity activity) {
        // The overlay window's own window manager is read through its shadow, which records the
        // views added and removed.
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.service.overlayWindow.windowManager);
        return windowManager.getViews();
    }
}
