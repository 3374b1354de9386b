/*
 * Robolectric tests of the DBM page. Each test launches the app, opens drawer position 2, gives
 * the phone an LTE network and a SIM, and then feeds GPS fixes and LTE signal readings through the
 * shadowed LocationManager and TelephonyManager. Assertions read both the dbmTable rows in the
 * service's database and the rows the page's list shows. Every helper ends with AppHost.settle, so
 * the service's worker and main loopers have run the callbacks before the next step. openDbmPage
 * sets the three fields and must run before any other helper.
 */
package com.torvirix.belterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.ServiceState;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.belterix.monitor.DbmScreen;

/** Issue 9: the DBM page, GPS drive sessions of signal strength. */
@RunWith(RobolectricTestRunner.class)
public final class DbmTest {
    /**
     * The fields are set by openDbmPage and reused by every helper in the test.
     */
    private MainActivity activity;
    private MyService service;
    private DbmScreen screen;

    @Test
    public void startRecordsTheAverage4gReadingOfEachFixAndListsIt() throws Exception {
        // The readings -90 and -100 after the first fix average to -95, so a row holds the mean of
        // the readings taken since its fix. The single reading of -80 after the second fix makes a
        // row of its own, shown in the 4G column with none in the other three.
        openDbmPage();
        onLteWithSim();
        click(R.id.btnToggleListener);
        fix(40.0, -3.0);
        reading(-90);
        reading(-100);
        // About 1 km north, past the distance spinner's step: a new row begins.
        fix(40.01, -3.0);
        reading(-80);

        assertEquals(List.of(-95, -80), column("dbm4g"));
        assertEquals(List.of("none none -95 none", "none none -80 none"), listedRows());
    }

    @Test
    public void startWithoutGpsProviderToastsAndStaysStopped() throws Exception {
        openDbmPage();
        onLteWithSim();
        // The provider is removed before Start is clicked, so the tracker has no GPS source when
        // it starts.
        shadowOf(service.getSystemService(LocationManager.class)).removeProvider(LocationManager.GPS_PROVIDER);
        click(R.id.btnToggleListener);

        // The toast text is compared exactly as the app spells it.
        assertEquals("GPS Proveder not found", ShadowToast.getTextOfLatestToast());
        assertEquals("START", ((Button) screen.rootView.findViewById(R.id.btnToggleListener)).getText().toString());
        // The button label, the store's running flag and an enabled Delete button all show the
        // stopped state, and no row is written.
        assertFalse(service.dataStore.running);
        assertTrue(screen.rootView.findViewById(R.id.btnDeleteSession).isEnabled());
        assertEquals(List.of(), column("dbm4g"));
    }

    @Test
    public void choosingASessionShowsItsRows() throws Exception {
        openDbmPage();
        onLteWithSim();
        recordTwoSessions();
        Spinner sessions = screen.rootView.findViewById(R.id.spSessions);
        // Right after recording, the list shows the rows of session two without any change of
        // selection.
        assertEquals(List.of("none none -70 none", "none none -75 none"), listedRows());

        // Position 0 of the sessions spinner is session one here.
        sessions.setSelection(0);
        AppHost.settle(service);
        assertEquals(List.of("none none -90 none"), listedRows());
    }

    @Test
    public void deleteSessionRemovesTheChosenSessionsRows() throws Exception {
        openDbmPage();
        onLteWithSim();
        recordTwoSessions();
        // Delete acts on the session shown, session two, and only once the dialog's positive
        // button is clicked, so -70 and -75 leave the table while -90 stays.
        click(R.id.btnDeleteSession);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(service);

        assertEquals(List.of(-90), column("dbm4g"));
        assertEquals(1, ((Spinner) screen.rootView.findViewById(R.id.spSessions)).getCount());
        assertEquals(List.of("none none -90 none"), listedRows());
    }

    @Test
    public void aRowsMapIconOpensItsFixOnAMap() throws Exception {
        openDbmPage();
        onLteWithSim();
        click(R.id.btnToggleListener);
        // The map link keeps five decimals by cutting rather than rounding: 40.123456789 becomes
        // 40.12345, where rounding would give 40.12346, and -3.987654321 becomes -3.98765.
        fix(40.123456789, -3.987654321);
        ListView list = screen.rootView.findViewById(R.id.lvSessions);
        // Row 0 is the row this fix created; no reading was sent, so only its location is set.
        list.getChildAt(0).findViewById(R.id.ivLocation).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://maps.google.com/?q=40.12345,-3.98765", intent.getDataString());
    }

    /** Launches the app and picks DBM in the drawer. */
    private void openDbmPage() throws Exception {
        activity = AppHost.launch();
        service = activity.service;
        // The screen object is read from the service only after the page has opened.
        AppHost.openPage(activity, 2);
        screen = service.dataStore.screen;
    }

    /** A SIM of the operator whose LTE network the phone is on. */
    private void onLteWithSim() {
        // An active subscription and matching SIM and network operator codes make up the
        // SIM-on-its-own-network case.
        shadowOf(service.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
        ShadowTelephonyManager telephony = AppHost.telephony(service);
        telephony.setSimOperator("21401");
        telephony.setNetworkOperator("21401");
        telephony.setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setVoiceNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        // setServiceState comes last, so the change it reports is seen after the operator and
        // network types are already in place.
        telephony.setServiceState(new ServiceState());
        AppHost.settle(service);
    }

    /** Session one: a fix at -90. Session two: two fixes, at -70 and -75. */
    private void recordTwoSessions() {
        // Each Start/Stop pair makes one session, and the Stop and Start at once between them
        // split the two. In session two the fixes are 0.01° of latitude apart, about 1 km, so -70
        // and -75 land in separate rows.
        click(R.id.btnToggleListener);
        fix(40.0, -3.0);
        reading(-90);
        click(R.id.btnToggleListener);
        click(R.id.btnToggleListener);
        fix(41.0, -3.0);
        reading(-70);
        fix(41.01, -3.0);
        reading(-75);
        click(R.id.btnToggleListener);
    }

    private void click(int id) {
        screen.rootView.findViewById(id).performClick();
        AppHost.settle(service);
    }

    private void fix(double lat, double lon) {
        // The tracker takes a fix every 2 s at most.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(service.getSystemService(LocationManager.class)).simulateLocation(location);
        AppHost.settle(service);
    }

    /** An LTE signal strength whose RSRP, the dBm the app reads, is rsrp. */
    private void reading(int rsrp) {
        List<CellSignalStrength> strengths = new ArrayList<>();
        // The constructor takes rssi -60, rsrp, rsrq -10, rssnr 10, cqi 5 and timing advance 1;
        // only rsrp matters to the assertions.
        strengths.add(new CellSignalStrengthLte(-60, rsrp, -10, 10, 5, 1));
        AppHost.telephony(service).setSignalStrength(
                SignalStrengthBuilder.newBuilder().setCellSignalStrengths(strengths).build());
        AppHost.settle(service);
    }

    private List<Integer> column(String name) {
        List<Integer> values = new ArrayList<>();
        // name is pasted into the SQL, so it must be a column of dbmTable. Ordering by _id gives
        // insertion order.
        Cursor cursor = service.dataStore.db.rawQuery("SELECT " + name + " FROM dbmTable ORDER BY _id", null);
        while (cursor.moveToNext()) {
            values.add(cursor.getInt(0));
        }
        cursor.close();
        return values;
    }

    /** The 2G to 5G cells of each row on screen. */
    private List<String> listedRows() {
        ListView list = screen.rootView.findViewById(R.id.lvSessions);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = AppHost.visibleTexts(list.getChildAt(i));
            // The first visible text of each row is dropped, which leaves the 2G to 5G cells. A
            // row with no visible text would make subList(1, 0) throw.
            rows.add(String.join(" ", texts.subList(1, texts.size())));
        }
        return rows;
    }
}
