/*
 * Runs the Ping page against a real ping process, so output comes from another thread and the
 * tests poll with waitUntil, idling the main looper so that posted updates reach the views. Each
 * test opens the page through AppHost, sets options in the settings dialog with setSettings,
 * starts a run with exec and reads the list back with listed. The Exec/Break text of the toggle
 * button shows whether a run is active.
 */
package com.torvirix.belterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.belterix.monitor.AlarmFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The Ping page: Exec runs the system ping and lists its output, Break ends it, the settings dialog. */
@RunWith(RobolectricTestRunner.class)
public final class PingTest {
    @Test
    public void execListsThePingOutputWithItsStatistics() throws Exception {
        AlarmFragment page = pingPage();
        // Count 2, interval 0.2 s, timeout 4 s and deadline 0: two replies, after which ping ends
        // on its own.
        setSettings(page, "2", "0.2", "4", "0");
        exec(page, "localhost");
        // Right after exec, the button reads Break while ping runs; it returns to Exec when the
        // process ends.
        assertEquals("Break", button(page).getText().toString());
        waitUntil(() -> "Exec".equals(button(page).getText().toString()));
        List<String> lines = listed(page);
        assertTrue(lines.toString(), lines.get(0).startsWith("PING localhost"));
        assertEquals(lines.toString(), 2, count(lines, "bytes from"));
        assertTrue(lines.toString(), lines.contains("--- localhost ping statistics ---"));
        // The last line is the round-trip summary, so the packet-count line is second to last.
        assertTrue(lines.toString(), lines.get(lines.size() - 2).startsWith("2 packets transmitted, 2 received"));
    }

    @Test
    public void invalidHostShowsTheToastAndRunsNothing() throws Exception {
        AlarmFragment page = pingPage();
        exec(page, "-bad..host");
        assertEquals("Wrong host", ShadowToast.getTextOfLatestToast());
        assertEquals("Exec", button(page).getText().toString());
        // A rejected host creates no controller, is not stored as the host and lists nothing.
        assertNull(page.store.pingController);
        assertEquals("", page.settings.pingHost);
        assertTrue(listed(page).isEmpty());
    }

    @Test
    public void settingsDialogStoresValidValuesAndRefusesInvalidOnes() throws Exception {
        AlarmFragment page = pingPage();
        TextView command = page.view.findViewById(R.id.tvPingCommand);
        setSettings(page, "3", "0.5", "2", "9");
        assertEquals(3, page.settings.pingCount);
        assertEquals(0.5f, page.settings.pingInterval, 0f);
        assertEquals(2, page.settings.pingTimeout);
        assertEquals(9, page.settings.pingDeadline);
        // The command preview shows the stored options as ping flags.
        assertEquals("ping  -c 3 -i 0.5 -W 2 -w 9 ", command.getText().toString());
        // Each invalid field keeps its value: negative count, non-positive interval and timeout,
        // text where a number belongs.
        setSettings(page, "-1", "0", "0", "x");
        assertEquals(3, page.settings.pingCount);
        assertEquals(0.5f, page.settings.pingInterval, 0f);
        assertEquals(2, page.settings.pingTimeout);
        assertEquals(9, page.settings.pingDeadline);
        assertEquals("ping  -c 3 -i 0.5 -W 2 -w 9 ", command.getText().toString());
    }

    @Test
    public void breakEndsAnEndlessPingAndTheUpdateBoxFreezesTheList() throws Exception {
        AlarmFragment page = pingPage();
        // A count of 0 sets no packet limit, so the run lasts until Break.
        setSettings(page, "0", "0.2", "4", "0");
        exec(page, "localhost");
        waitUntil(() -> count(listed(page), "bytes from") >= 2);
        // Unchecked, the list stays as it is while ping goes on; checked again, it catches up.
        CheckBox box = page.view.findViewById(R.id.cbUpdatePing);
        box.performClick();
        int frozen = listed(page).size();
        // The store's results keep growing while the view is frozen; two lines beyond the frozen
        // size show that ping went on.
        waitUntil(() -> ((String[]) page.store.results).length > frozen + 1);
        assertEquals(frozen, listed(page).size());
        box.performClick();
        // Idling after the box is checked again lets the catch-up refresh reach the list.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(listed(page).size() > frozen + 1);

        assertEquals("Break", button(page).getText().toString());
        button(page).performClick();
        // Break ends the process, yet ping's statistics still arrive before the button returns to
        // Exec.
        waitUntil(() -> "Exec".equals(button(page).getText().toString()));
        assertTrue(listed(page).toString(), listed(page).contains("--- localhost ping statistics ---"));
        // With no ping running the box is off limits (checking it refreshes through the ping).
        assertFalse(box.isEnabled());
    }

    /** Starts the app and picks "Ping" in the drawer. */
    private static AlarmFragment pingPage() throws Exception {
        MainActivity activity = AppHost.launch();
        AppHost.openPage(activity, 3);
        // The page is taken from the service's pingRunner rather than from the pager.
        return (AlarmFragment) activity.service.pingRunner.fragment;
    }

    private static Button button(AlarmFragment page) {
        return page.view.findViewById(R.id.btnToggleListener);
    }

    private static void exec(AlarmFragment page, String host) {
        ((EditText) page.view.findViewById(R.id.etHost)).setText(host);
        button(page).performClick();
        // Idling runs the work the click posted before any checks are made.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the settings dialog, fills in count, interval, timeout and deadline, and taps Ok. */
    private static void setSettings(AlarmFragment page, String count, String interval, String timeout, String deadline) {
        page.view.findViewById(R.id.btnSettings).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.etCount)).setText(count);
        ((EditText) dialog.findViewById(R.id.etInterval)).setText(interval);
        ((EditText) dialog.findViewById(R.id.etTimeout)).setText(timeout);
        ((EditText) dialog.findViewById(R.id.etDeadline)).setText(deadline);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows the ping list shows, laid out as on screen. */
    private static List<String> listed(AlarmFragment page) {
        RecyclerView list = page.view.findViewById(R.id.lvPing);
        // An exact 1080 × 20000 measure and layout make the RecyclerView bind its rows; the large
        // height makes every row, not only the first screenful, a child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            lines.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        return lines;
    }

    private static int count(List<String> lines, String part) {
        int n = 0;
        for (String line : lines) {
            if (line.contains(part)) {
                n++;
            }
        }
        return n;
    }

    /** ping is a real process: poll, running what it posts to the main thread, for at most 20 s. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
