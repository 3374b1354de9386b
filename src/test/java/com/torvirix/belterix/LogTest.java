/*
 * Robolectric tests of the Log page, which is drawer position 4. Telephony changes are driven
 * through the shadowed TelephonyManager, and results are checked both in the tableMain and
 * tableGsm tables of the service's cellDataStore database and in the list's rows on screen.
 * network changes the registered operator and data type and fires a service-state change. cell
 * sets the serving LTE cell but does not settle, so it takes effect at the next network change or
 * cell scan. nextScan advances the clock by the 5 s scan interval. The filter tests open the
 * filter dialog and change its operator spinner, switches and date picker, settling after each
 * change so the list is rebuilt before it is read.
 */
package com.torvirix.belterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CellIdentityLteBuilder;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public final class LogTest {
    @Test
    public void dataTypeChangeAppearsAsANewRow() throws Exception {
        MainActivity activity = onLogPage();
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_LTE);
        // Counting from whatever rows launch and the first LTE change left keeps the test
        // independent of that number.
        int before = rows(activity).size();
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_HSPA);
        List<List<String>> rows = rows(activity);
        assertEquals(before + 1, rows.size());
        // mobile data is off, so no GPS fix is asked for and the row says so
        List<String> last = rows.get(rows.size() - 1);
        // The whole row list is the failure message, so a miss shows what the row held.
        assertTrue(last.toString(), last.contains("HSPA") && last.contains("Location disabled!"));
    }

    @Test
    public void servingCellChangeWritesItsGsmRow() throws Exception {
        MainActivity activity = onLogPage();
        // The first cell is set before the LTE change, so it belongs to row 1. The second is set
        // after that change, so only the next scan logs it, in row 2.
        cell(activity, 1234, 1300, 77);
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_LTE);
        cell(activity, 555, 300, 79);
        nextScan(activity);
        // mcc 310 and mnc 260 are stored as the builder's setMcc and setMnc gave them, rfcn holds
        // the earfcn and lac holds the tac.
        assertEquals(Arrays.asList("1,1234,1300,77,310,260", "2,555,300,79,310,260"),
                query(activity, "SELECT mainId, cid, rfcn, lac, mcc, mnc FROM tableGsm"));
        // Masking event with 128 checks that this bit is set on row 2, the row the scan wrote for
        // the serving-cell change.
        assertEquals(Arrays.asList("128"), query(activity, "SELECT event & 128 FROM tableMain WHERE _id = 2"));
    }

    @Test
    public void voiceServiceLostAndRegainedAreFlaggedInTheirRows() throws Exception {
        MainActivity activity = onLogPage();
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_LTE);
        // A voice type of UNKNOWN followed by a service-state change gives the lost row. The next
        // network call sets voice back to LTE, which gives the gained row.
        AppHost.telephony(activity.service).setVoiceNetworkType(TelephonyManager.NETWORK_TYPE_UNKNOWN);
        AppHost.telephony(activity.service).setServiceState(new ServiceState());
        AppHost.settle(activity.service);
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_LTE);
        // 0x20: voice service lost, 0x10: voice service gained
        assertEquals(Arrays.asList("32", "16"), query(activity, "SELECT event & 48 FROM tableMain WHERE _id > 1"));
    }

    @Test
    public void operatorFilterLeavesOnlyThatOperatorsRows() throws Exception {
        MainActivity activity = onLogPage();
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_LTE);
        network(activity, "26201", TelephonyManager.NETWORK_TYPE_LTE);
        network(activity, "26201", TelephonyManager.NETWORK_TYPE_HSPA);
        // Picking 26201 keeps the two rows logged under it and drops the 310260 row.
        selectOperator(openFilter(activity), "26201");
        AppHost.settle(activity.service);
        // while a filter is on, an operator change shows the operator before it
        List<String> shown = new ArrayList<>();
        for (List<String> row : rows(activity)) {
            // Column 1 of each row is the operator text, and its padding spaces are part of what
            // is compared.
            shown.add(row.get(1));
        }
        assertEquals(Arrays.asList("310260-->26201 ", "         26201 "), shown);
    }

    @Test
    public void cellAndNetworkTypeSwitchesHideTheirRows() throws Exception {
        MainActivity activity = onLogPage();
        cell(activity, 1234, 1300, 77);
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_LTE);
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_HSPA);
        // the next cell scan, 5 seconds on, fills the HSPA row's cell; the one after logs the new cell
        nextScan(activity);
        cell(activity, 555, 300, 79);
        nextScan(activity);
        AlertDialog filter = openFilter(activity);
        Switch cells = filter.findViewById(R.id.filterCid);
        Switch types = filter.findViewById(R.id.filterNetworkTypes);
        // filterCid hides the row written for the cell change, 555. filterNetworkTypes also hides
        // the row written for the type change, HSPA 1234. Turning cells off again brings back only
        // the cell-change row, which shows HSPA with 555.
        cells.setChecked(true);
        AppHost.settle(activity.service);
        assertEquals(Arrays.asList("LTE 1234", "HSPA 1234"), typeAndCid(rows(activity)));
        types.setChecked(true);
        AppHost.settle(activity.service);
        assertEquals(Arrays.asList("LTE 1234"), typeAndCid(rows(activity)));
        cells.setChecked(false);
        AppHost.settle(activity.service);
        assertEquals(Arrays.asList("LTE 1234", "HSPA 555"), typeAndCid(rows(activity)));
    }

    @Test
    public void dateFilterDropsOlderRows() throws Exception {
        MainActivity activity = onLogPage();
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_LTE);
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_HSPA);
        // the first row is from two days before the second
        long newest = Long.parseLong(query(activity, "SELECT max(timestamp) FROM tableMain").get(0));
        ((SQLiteDatabase) activity.service.cellDataStore.database).execSQL(
                "UPDATE tableMain SET timestamp = ? WHERE _id = 1", new Object[]{newest - 2 * 86400000L});
        openFilter(activity).findViewById(R.id.datePicker).performClick();
        AppHost.settle(activity.service);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate day = Instant.ofEpochMilli(newest).atZone(ZoneId.systemDefault()).toLocalDate();
        // The picker is set to the local day of the newest row. DatePickerDialog months are
        // 0-based, hence getMonthValue() - 1.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(activity.service);
        List<List<String>> rows = rows(activity);
        // Only the HSPA row is on or after the chosen day, so the backdated LTE row is gone.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).toString(), rows.get(0).contains("HSPA"));
    }

    @Test
    public void cleanEmptiesTheListAfterConfirmation() throws Exception {
        MainActivity activity = onLogPage();
        cell(activity, 1234, 1300, 77);
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_LTE);
        assertEquals(1, rows(activity).size());
        activity.findViewById(R.id.cleanDb).performClick();
        AppHost.settle(activity.service);
        // Clean only asks for confirmation at first, so the row stays until the positive button is
        // clicked.
        assertEquals(1, rows(activity).size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(activity.service);
        assertEquals(0, rows(activity).size());
        // Both the main table and the cell table are emptied, not just the list.
        assertEquals(Arrays.asList("0,0"), query(activity, "SELECT (SELECT count(*) FROM tableMain), (SELECT count(*) FROM tableGsm)"));
    }

    @Test
    public void tappingARowShowsItsDetails() throws Exception {
        Dialog details = detailsOfALocatedRow(onLogPage());
        List<String> texts = AppHost.visibleTexts(details.getWindow().getDecorView());
        // indexOfSubList needs these labels and values in this exact order with nothing between
        // them. The fix 48.1234567, 11.7654321 shows as 48.12345, 11.76543 because the digits are
        // cut at five decimals.
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList("Location", "48.12345, 11.76543",
                "CID", "1234", "RFCN", "1300", "LAC", "77", "Band", "3 (1815 Mhz)")) >= 0);
    }

    @Test
    public void locationLinkOpensTheMap() throws Exception {
        MainActivity activity = onLogPage();
        Dialog details = detailsOfALocatedRow(activity);
        // Clearing first makes getNextStartedActivity return the activity started by this click
        // rather than one queued earlier.
        shadowOf(activity).clearNextStartedActivities();
        details.findViewById(R.id.location).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://maps.google.com/?q=48.12345,11.76543", intent.getDataString());
    }

    @Test
    public void filterDialogOfAReopenedAppShowsTheFiltersAsSet() throws Exception {
        MainActivity first = onLogPage();
        network(first, "26201", TelephonyManager.NETWORK_TYPE_LTE);
        AlertDialog filter = openFilter(first);
        selectOperator(filter, "26201");
        ((Switch) filter.findViewById(R.id.filterCid)).setChecked(true);
        AppHost.settle(first.service);
        // the service keeps the filters; the new screen's dialog is built from them
        filter = openFilter(AppHost.launch());
        // getSelectedView's text is what the spinner draws, so this checks the restored selection
        // as a person would see it.
        assertEquals("26201", ((TextView) ((Spinner) filter.findViewById(R.id.spOperatorFilter)).getSelectedView()).getText());
        assertTrue(((Switch) filter.findViewById(R.id.filterCid)).isChecked());
        // The network-types switch was never set in the first screen, so it must come back
        // unchecked.
        assertTrue(!((Switch) filter.findViewById(R.id.filterNetworkTypes)).isChecked());
    }

    /** A row logged with mobile data on gets a GPS fix; tapping it opens its details. */
    private static Dialog detailsOfALocatedRow(MainActivity activity) {
        AppHost.telephony(activity.service).setDataEnabled(true);
        cell(activity, 1234, 1300, 77);
        network(activity, "310260", TelephonyManager.NETWORK_TYPE_LTE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1234567);
        fix.setLongitude(11.7654321);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        AppHost.settle(activity.service);
        ListView list = activity.findViewById(R.id.fragmentlogMyListView);
        // performItemClick goes through the list's item listener with row 0's view, position and
        // id, as a tap would.
        list.performItemClick(list.getChildAt(0), 0, list.getAdapter().getItemId(0));
        AppHost.settle(activity.service);
        // The dialog returned is whichever was shown last, which here is the row's details dialog.
        return ShadowDialog.getLatestDialog();
    }

    private static MainActivity onLogPage() throws Exception {
        MainActivity activity = AppHost.launch();
        AppHost.openPage(activity, 4);
        return activity;
    }

    /** The cell scan runs every 5 seconds. */
    private static void nextScan(MainActivity activity) {
        // idleFor moves the main looper's clock forward so the delayed scan task runs, and settle
        // then drains whatever that task posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppHost.settle(activity.service);
    }

    /** The network the phone is registered on changes: a service-state change follows. */
    private static void network(MainActivity activity, String operator, int dataType) {
        ShadowTelephonyManager tm = AppHost.telephony(activity.service);
        tm.setNetworkOperator(operator);
        tm.setSimOperator(operator);
        tm.setDataNetworkType(dataType);
        // The voice type is always LTE here, so every call also restores voice service after a
        // test has set it to UNKNOWN.
        tm.setVoiceNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        // A fresh ServiceState is set last so that the change it reports follows the operator and
        // type updates.
        tm.setServiceState(new ServiceState());
        AppHost.settle(activity.service);
    }

    /** The serving LTE cell of operator 310260. */
    private static void cell(MainActivity activity, int ci, int earfcn, int tac) {
        CellInfo cell = CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellIdentity(CellIdentityLteBuilder.newBuilder().setCi(ci).setEarfcn(earfcn).setTac(tac)
                        .setMcc("310").setMnc("260").build()).build();
        // The cell is set both as getAllCellInfo's answer and as what cell-info callbacks deliver.
        // There is no settle here, so nothing runs until the caller's next settle.
        AppHost.telephony(activity.service).setAllCellInfo(Arrays.asList(cell));
        AppHost.telephony(activity.service).setCallbackCellInfos(Arrays.asList(cell));
    }

    private static AlertDialog openFilter(MainActivity activity) {
        activity.findViewById(R.id.filter).performClick();
        AppHost.settle(activity.service);
        // The cast holds because the filter button's dialog is the last one shown.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Touching the operator spinner loads the logged operators; one of them is picked. */
    private static void selectOperator(AlertDialog filter, String operator) {
        Spinner operators = filter.findViewById(R.id.spOperatorFilter);
        // A touch-down at (1, 1) is dispatched because the operator list is loaded on touch;
        // without it the adapter may not yet hold the logged operators.
        operators.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        List<String> texts = new ArrayList<>();
        // Positions are looked up by label. An operator that is not listed gives indexOf -1, which
        // is passed to setSelection as it is.
        for (int i = 0; i < operators.getAdapter().getCount(); i++) {
            texts.add(((TextView) operators.getAdapter().getView(i, null, operators)).getText().toString());
        }
        operators.setSelection(texts.indexOf(operator));
    }

    /** The texts of each row the Log list shows. */
    private static List<List<String>> rows(MainActivity activity) {
        ListView list = activity.findViewById(R.id.fragmentlogMyListView);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(AppHost.visibleTexts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The data type and cid columns of each row. */
    private static List<String> typeAndCid(List<List<String>> rows) {
        List<String> columns = new ArrayList<>();
        for (List<String> row : rows) {
            // Index 3 is the data type and index 5 is the cid. These positions hold only while
            // every earlier text in the row is non-empty and visible, since visibleTexts skips the
            // empty ones.
            columns.add(row.get(3) + " " + row.get(5));
        }
        return columns;
    }

    private static List<String> query(MainActivity activity, String sql) {
        List<String> lines = new ArrayList<>();
        // try-with-resources closes the cursor even when reading a column throws.
        try (Cursor c = ((SQLiteDatabase) activity.service.cellDataStore.database).rawQuery(sql, null)) {
            while (c.moveToNext()) {
                StringBuilder line = new StringBuilder();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Columns are joined by commas with none in front. A NULL column comes back
                    // from getString as null, which StringBuilder appends as the text null.
                    line.append(i == 0 ? "" : ",").append(c.getString(i));
                }
                lines.add(line.toString());
            }
        }
        return lines;
    }
}
