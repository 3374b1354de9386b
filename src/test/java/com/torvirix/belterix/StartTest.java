/*
 * Checks a single launch through AppHost. The activity's service must be set, and Robolectric's
 * shadow must show that it went into the foreground with a notification and has not left it since.
 * The drawer list must also show exactly five page titles, in a fixed order.
 */
package com.torvirix.belterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public final class StartTest {
    @Test
    public void launchStartsTheServiceInTheForegroundAndListsThePages() throws Exception {
        MainActivity activity = AppHost.launch();
        assertNotNull(activity.service);
        // A recorded foreground notification means startForeground was called on the service.
        assertNotNull(shadowOf(activity.service).getLastForegroundNotification());
        // This fails if the service left the foreground after starting, not just if it never
        // started.
        assertTrue(!shadowOf(activity.service).isForegroundStopped());
        ListView pages = activity.findViewById(R.id.drawerPages);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            // Passing null as the recycled view makes the adapter build a fresh row for each
            // position. The titles therefore come from the adapter even when the ListView has not
            // laid out any rows.
            TextView title = pages.getAdapter().getView(i, null, pages).findViewById(R.id.tvName);
            titles.add(title.getText().toString());
        }
        // The order is compared too, so adding, renaming or reordering a drawer page means
        // changing this list.
        assertEquals(Arrays.asList("Alarm", "Monitor", "DBM", "Ping", "Log"), titles);
    }
}
