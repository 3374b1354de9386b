/*
 * Robolectric tests of the Alarm page and the alarm notification. Each launches MainActivity
 * through AppHost, fakes the network and signal on the shadow TelephonyManager, and calls
 * AppHost.settle so the service takes the change in. It then checks the stored dBm range, the
 * media player, the notification title and icon, and the row checkboxes. The private helpers open
 * a generation's row and dialog, type a range, and set the operator, network type, service state
 * or an LTE reading.
 */
package com.torvirix.belterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.provider.Settings;
import android.telephony.CellSignalStrength;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SignalStrengthBuilder;
import org.robolectric.shadows.util.DataSource;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public final class AlarmTest {
    @Test
    public void dbmRangeTypedInTheDialogIsStoredAndAValueOutsideTheRangeIsRefused() throws Exception {
        MainActivity activity = AppHost.launch();
        AlertDialog dialog = openDbmDialog(activity, 4);
        // The dialog opens with the stored 4G bounds, shown without their sign.
        assertEquals("43", ((EditText) dialog.findViewById(R.id.etDbmMax)).getText().toString());
        assertEquals("140", ((EditText) dialog.findViewById(R.id.etDbmMin)).getText().toString());
        typeRange(dialog, "60", "100");
        AppHost.settle(activity.service);
        // A valid range closes the dialog; the inputs, typed without a sign, are stored negated in
        // the "settings" preferences.
        assertFalse(dialog.isShowing());
        assertEquals(-60, activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("dbmFourthGMax", 0));
        assertEquals(-100, activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("dbmFourthGMin", 0));

        // -30 is above the 4G range (-43 to -140); max below min is refused too.
        for (String[] wrong : new String[][]{{"30", "100"}, {"100", "60"}}) {
            dialog = openDbmDialog(activity, 4);
            typeRange(dialog, wrong[0], wrong[1]);
            // A refused range leaves the dialog open and shows the allowed 4G range in a toast,
            // both for a max above -43 and for a max below the min.
            assertTrue(dialog.isShowing());
            assertEquals("Wrong value, allowed range:\n(-43) - (-140)", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(-60, activity.service.settings.dbmFourthGMax);
        assertEquals(-100, activity.service.settings.dbmFourthGMin);
    }

    @Test
    public void a4gSignalInsideTheRangeStartsTheAlarmAndOneOutsideStopsIt() throws Exception {
        MainActivity activity = launchOnLte();
        View row = row(activity, 4);
        // Both the alarm and the dBm checkboxes of the 4G row are ticked, then the range -60 to
        // -100 dBm is set.
        row.findViewById(R.id.cbAlarmData).performClick();
        row.findViewById(R.id.cbDbm).performClick();
        typeRange(openDbmDialog(activity, 4), "60", "100");
        AppHost.settle(activity.service);

        // -80 dBm lies between -60 and -100, so the ringtone plays and the notification switches
        // to the found title and the animated 4G icon.
        signal(activity, -80);
        assertTrue(activity.service.alarmPlayer.player.isPlaying());
        assertEquals("Network found", title());
        assertEquals(R.drawable.four_g_anim, AppHost.notification().getSmallIcon().getResId());

        // -110 dBm is below the -100 lower bound: the alarm stops, and the notification returns to
        // the running title with the still 4G icon.
        signal(activity, -110);
        assertFalse(activity.service.alarmPlayer.player.isPlaying());
        assertEquals("Monitoring is running", title());
        assertEquals(R.drawable.four_g, AppHost.notification().getSmallIcon().getResId());
    }

    @Test
    public void inGoneModeWithAllLosingTheNetworkStartsTheAlarm() throws Exception {
        MainActivity activity = launchOnLte();
        // Gone mode with the "all" option: while LTE is present the alarm stays silent.
        activity.findViewById(R.id.modeGone).performClick();
        activity.findViewById(R.id.goneAll).performClick();
        AppHost.settle(activity.service);
        assertFalse(activity.service.alarmPlayer.player.isPlaying());
        assertEquals("Network present", title());

        // Network type UNKNOWN also makes the helper report out of service, and the alarm then
        // plays with the gone title.
        network(activity, TelephonyManager.NETWORK_TYPE_UNKNOWN);
        assertTrue(activity.service.alarmPlayer.player.isPlaying());
        assertEquals("Network gone", title());
    }

    @Test
    public void switchingGoneModeOffPutsBackThePresenceTitle() throws Exception {
        MainActivity activity = AppHost.launch();
        network(activity, TelephonyManager.NETWORK_TYPE_LTE);
        activity.findViewById(R.id.modeGone).performClick();
        AppHost.settle(activity.service);
        assertEquals("Network present", title());
        // In gone mode the 4G row's alarm checkbox is disabled, and switching back to presence
        // mode enables it again.
        assertFalse(row(activity, 4).findViewById(R.id.cbAlarmData).isEnabled());

        activity.findViewById(R.id.modePresense).performClick();
        AppHost.settle(activity.service);
        assertEquals("Monitoring is running", title());
        assertTrue(row(activity, 4).findViewById(R.id.cbAlarmData).isEnabled());
        // getBoolean defaults to true here, so false proves that presence mode was written to the
        // preferences.
        assertFalse(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("modeGone", true));
    }

    /** The Alarm page's row for a generation, 2 to 5. */
    /** The app on an LTE network, with the default ringtone playable by Robolectric's player. */
    private static MainActivity launchOnLte() throws Exception {
        MainActivity activity = AppHost.launch();
        // Robolectric's ShadowMediaPlayer needs media info registered for a data source before it
        // can play it; a 1000 ms duration with no preparation delay lets the alarm player start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.service, Settings.System.DEFAULT_RINGTONE_URI),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        network(activity, TelephonyManager.NETWORK_TYPE_LTE);
        return activity;
    }

    private static View row(MainActivity activity, int generation) {
        // Rows follow generation order from index 0, so 2G is child 0 and 4G is child 2.
        return ((ViewGroup) activity.findViewById(R.id.lvAlarmGeneration)).getChildAt(generation - 2);
    }

    private static AlertDialog openDbmDialog(MainActivity activity, int generation) {
        row(activity, generation).findViewById(R.id.tvDbm).performClick();
        // The dialog is fetched as the latest AlertDialog Robolectric saw, so it must be opened
        // just before this call.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void typeRange(AlertDialog dialog, String max, String min) {
        ((EditText) dialog.findViewById(R.id.etDbmMax)).setText(max);
        ((EditText) dialog.findViewById(R.id.etDbmMin)).setText(min);
        // Pressing btnOk is what stores the range, or shows the toast when the range is refused.
        dialog.findViewById(R.id.btnOk).performClick();
    }

    /** Operator and SIM "26201", data and voice on the given network type, in service. */
    private static void network(MainActivity activity, int networkType) {
        ShadowTelephonyManager telephony = AppHost.telephony(activity.service);
        telephony.setNetworkOperator("26201");
        telephony.setSimOperator("26201");
        telephony.setDataNetworkType(networkType);
        telephony.setVoiceNetworkType(networkType);
        ServiceState state = new ServiceState();
        state.setState(networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN ? ServiceState.STATE_OUT_OF_SERVICE : ServiceState.STATE_IN_SERVICE);
        telephony.setServiceState(state);
        AppHost.settle(activity.service);
    }

    /** An LTE reading with the given RSRP. */
    private static void signal(MainActivity activity, int rsrp) {
        // A single LTE strength only: the dBm an LTE strength reports is its RSRP, so the value
        // passed here is the dBm of the reading.
        AppHost.telephony(activity.service).setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(Collections.<CellSignalStrength>singletonList(
                        CellSignalStrengthLteBuilder.newBuilder().setRsrp(rsrp).build()))
                .build());
        AppHost.settle(activity.service);
    }

    private static String title() {
        return AppHost.notification().extras.getString(Notification.EXTRA_TITLE);
    }
}
