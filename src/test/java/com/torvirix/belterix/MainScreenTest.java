/*
 * Drives the main screen of a launched MainActivity the way a user does: the hamburger opens the
 * drawer, drawer rows switch between the ViewPager and the Settings panel, and toolbar, menu and
 * dialog buttons start other activities. Each test starts from AppHost.launch and reads its
 * results from views, from window flags, from Robolectric's record of started activities and from
 * the service's settings. The helpers build on each other: openSettings calls openDrawer, which
 * asserts that the drawer really opened, and rowTitled finds a row by its tvName text so that
 * tests don't depend on row positions.
 */
package com.torvirix.belterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.PowerManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public final class MainScreenTest {
    @Test
    public void tappingADrawerRowShowsThatPage() throws Exception {
        MainActivity activity = AppHost.launch();
        // From the Settings panel, so the row must also swap the panel back for the pager.
        openSettings(activity);
        openDrawer(activity);
        rowTitled(activity.findViewById(R.id.drawerPages), "Ping").performClick();
        // AppHost.animate runs before the checks, which expect the drawer already closed and the
        // panel already hidden.
        AppHost.animate(activity);

        ViewPager pager = activity.findViewById(R.id.viewPager);
        // The Ping row must land on pager index 3, the same index PingTest passes to
        // AppHost.openPage.
        assertEquals(3, pager.getCurrentItem());
        List<String> texts = AppHost.visibleTexts(pager);
        // The pager can hold more than one page, so the check goes by visible texts: the Ping
        // page's Exec label must show, and a text from elsewhere must not.
        assertTrue(texts.toString(), texts.contains("Exec"));
        assertFalse(texts.toString(), texts.contains("Alarm when the network is gone"));
        assertEquals(View.GONE, activity.findViewById(R.id.settingsConteiner).getVisibility());
        assertFalse(drawerOpen(activity));
    }

    @Test
    public void settingsRowShowsThePanel() throws Exception {
        MainActivity activity = AppHost.launch();
        openSettings(activity);

        // The panel replaces the pager rather than covering it, so the pager must be GONE while
        // the panel's labels show.
        assertEquals(View.GONE, activity.findViewById(R.id.viewPager).getVisibility());
        List<String> texts = AppHost.visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Alarm sound"));
        assertTrue(texts.toString(), texts.contains("Choose ringtone"));
        assertFalse(drawerOpen(activity));
    }

    @Test
    public void keepScreenOnCheckboxSetsTheWindowFlag() throws Exception {
        MainActivity activity = AppHost.launch();
        openSettings(activity);
        View box = activity.findViewById(R.id.cbKeepScreenOn);
        // The starting value is read rather than assumed, so the test holds for any default; two
        // clicks must toggle it away and back.
        boolean before = activity.service.settings.keepScreenOn;
        box.performClick();
        assertEquals(!before, activity.service.settings.keepScreenOn);
        // The setting and the window's FLAG_KEEP_SCREEN_ON bit must change together; the mask
        // turns the flags int into a boolean.
        assertEquals(!before, (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        box.performClick();
        assertEquals(before, activity.service.settings.keepScreenOn);
        assertEquals(before, (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Test
    public void pickedRingtoneIsStored() throws Exception {
        MainActivity activity = AppHost.launch();
        openSettings(activity);
        // The system source must start the ringtone picker, whose answer carries the choice in
        // EXTRA_RINGTONE_PICKED_URI rather than in the intent data.
        ShadowActivity.IntentForResult picker = chooseRingtone(activity, R.id.btnRingtoneSystem);
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        Uri tone = Uri.parse("content://media/internal/audio/media/7");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));
        // The service is settled before the stored value is read; the value is stored as the URI
        // string.
        AppHost.settle(activity.service);
        assertEquals(tone.toString(), activity.service.settings.ringtone);

        // An audio file comes back as a document whose read grant the app keeps.
        ShadowActivity.IntentForResult document = chooseRingtone(activity, R.id.btnRingtoneCustom);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, document.intent.getAction());
        Uri file = Uri.parse("content://com.android.providers.media.documents/document/audio%3A5");
        // Here the URI comes as the result's data, with the read-grant flag set the way a document
        // picker returns it.
        shadowOf(activity).receiveResult(document.intent, Activity.RESULT_OK,
                new Intent().setData(file).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        AppHost.settle(activity.service);
        assertEquals(file.toString(), activity.service.settings.ringtone);
    }

    @Test
    public void toolbarButtonsOpenRadioInfoAndPrivacyPolicy() throws Exception {
        MainActivity activity = AppHost.launch();
        // The force-LTE toolbar button starts the phone's RadioInfo screen by explicit component
        // class name.
        activity.findViewById(R.id.btnForceLTEToolbar).performClick();
        Intent radio = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.phone.settings.RadioInfo", radio.getComponent().getClassName());

        openDrawer(activity);
        // The privacy link sits in the drawer, so the drawer is opened first; only the ending of
        // the URL is checked.
        activity.findViewById(R.id.privacyPolicy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString(), privacy.getDataString().endsWith("privacy-policy.html"));
    }

    @Test
    public void batteryMenuItemTakesTheWakeLockOnceExempt() throws Exception {
        MainActivity activity = AppHost.launch();
        activity.findViewById(R.id.myMenu).performClick();
        // The overflow menu is a popup, so the item is fired through Robolectric's latest
        // PopupMenu instead of a view click.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.menuBatteryOptimization, 0);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, request.intent.getAction());
        // The result below is delivered for this same intent and request code.
        assertEquals(345, request.requestCode);

        PowerManager power = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        // The exemption is granted before the result arrives, so the result handling sees the
        // package as exempt, and the service then holds its wake lock.
        shadowOf(power).setIgnoringBatteryOptimizations(activity.getPackageName(), true);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertNotNull(activity.service.wakeLock);
        assertTrue(activity.service.wakeLock.isHeld());
    }

    /** Opens the ringtone chooser dialog and clicks one of its sources; returns what it started. */
    private static ShadowActivity.IntentForResult chooseRingtone(MainActivity activity, int source) {
        activity.findViewById(R.id.chooseRingtone).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(source).performClick();
        // Picking a source must also dismiss the dialog; the started intent is then taken from
        // Robolectric's queue.
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    private static void openSettings(MainActivity activity) {
        openDrawer(activity);
        // Settings is looked up by title in the tabs list, not among the page rows.
        rowTitled(activity.findViewById(R.id.drawerTabs), "Settings").performClick();
        AppHost.animate(activity);
    }

    private static void openDrawer(MainActivity activity) {
        activity.findViewById(R.id.myHamburger).performClick();
        AppHost.animate(activity);
        // The test fails here, and not at a later step, when the hamburger does not open the
        // drawer.
        assertTrue(drawerOpen(activity));
    }

    private static boolean drawerOpen(MainActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        return drawer.isDrawerOpen(activity.findViewById(R.id.drawerConteiner));
    }

    private static View rowTitled(ViewGroup list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows without a tvName view are skipped instead of ending the search.
            TextView name = list.getChildAt(i).findViewById(R.id.tvName);
            if (name != null && title.equals(name.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // A missing row fails the test with its title rather than with a null pointer.
        throw new AssertionError("no row " + title);
    }
}
