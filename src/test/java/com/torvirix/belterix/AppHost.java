/*
 * Drives a Robolectric-hosted MainActivity the way the platform would for a user. launch grants
 * every permission the manifest requests, builds and sets up the activity, and then answers its
 * permission requests until none are new. The other helpers run queued work on the service's
 * worker looper and the main looper, step the drawer and pager animations by hand, and read back
 * the posted notification and the texts on screen. Tests call launch first, then act on views or
 * on the shadowed TelephonyManager, and call settle before asserting so that callbacks and
 * database writes have landed. All members are static, and the only state lives in Robolectric's
 * shadows.
 */
package com.torvirix.belterix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of starting the app, as Android does it for a tap on the launcher icon: the
 * manifest's permissions are granted, MainActivity is launched, each permission request it makes
 * is answered, and the main looper runs. Everything else is the app's own code.
 */
public final class AppHost {
    /**
     * Permissions are granted before buildActivity, so setup already sees them as held, and
     * checkSelfPermission later answers from these same grants.
     */
    public static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        answerPermissionRequests(activity);
        return activity;
    }

    /** Delivers the system's answer to every permission request, until the app asks no more. */
    public static void answerPermissionRequests(MainActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        // getLastRequestedPermission keeps returning a request after it has been handled, so
        // meeting the same object again means the app asked for nothing new and the loop can stop.
        ShadowActivity.PermissionsRequest answered = null;
        while (true) {
            // Idling first lets work posted by the previous answer run, so any follow-up request
            // the app makes from its result callback is in place before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            if (request == null || request == answered) {
                return;
            }
            answered = request;
            // Each result is whatever the shadow application's grants say right now, so a
            // permission that launch granted is reported as PERMISSION_GRANTED.
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
            }
            // Delivered as Android delivers it, so the activity's pending request ends first and it
            // may ask again (a direct onRequestPermissionsResult call leaves it pending, and the
            // next request is answered at once as cancelled, with no permissions).
            Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
            // The request code is passed back unchanged so the activity can match this answer to
            // its own pending request.
            shadow.internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        }
    }

    /** Runs what the worker thread and the main thread have queued, until both are quiet. */
    public static void settle(MyService service) {
        // Four rounds are used because a task on one thread can post to the other, which can post
        // back in turn. Each round drains both loopers, so a chain of up to four such hand-offs
        // finishes, and anything longer stays queued.
        for (int i = 0; i < 4; i++) {
            // idle runs only the tasks that are due now; delayed tasks wait for a clock advance
            // such as idleFor.
            shadowOf(service.workerHandler.getLooper()).idle();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The drawer and the pager move only while drawn: scroll them frame by frame. */
    public static void animate(MainActivity activity) {
        // Twenty frames of 50 ms advance the clock by one second in total. computeScroll is called
        // directly because nothing is drawn in a test, so no scroll moves otherwise.
        for (int i = 0; i < 20; i++) {
            activity.findViewById(R.id.drawerLayout).computeScroll();
            activity.findViewById(R.id.viewPager).computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Picks the page at position in the drawer's list and waits until the pager shows it. */
    public static void openPage(MainActivity activity, int position) {
        ListView pages = activity.findViewById(R.id.drawerPages);
        // The row view is taken from the adapter rather than from the laid-out list, so this needs
        // no visible drawer row.
        pages.getAdapter().getView(position, null, pages).performClick();
        // The animation runs first so the pager lands on the page, and settle then runs the work
        // that the page queued on the service's threads.
        animate(activity);
        settle(activity.service);
    }

    /** The shadow of the TelephonyManager the app listens to; its setters notify the app. */
    public static ShadowTelephonyManager telephony(MyService service) {
        // shadowOf is overloaded by argument type, so the cast picks the ShadowTelephonyManager
        // overload.
        return shadowOf((TelephonyManager) service.telephonyMonitor.telephonyManager);
    }

    /** The service's notification (id 1), or null when none is posted. */
    public static Notification notification() {
        Application app = RuntimeEnvironment.getApplication();
        // This reads the shadow NotificationManager's record of posted notifications; nothing is
        // drawn.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
    }

    /** The notification's sub-text, where the speed and dBm go; "" when it has none. */
    public static String notificationSubText() {
        // A notification must be posted before this is called, because notification() returns null
        // otherwise and extras is read without a check.
        CharSequence subText = notification().extras.getCharSequence(Notification.EXTRA_SUB_TEXT);
        return subText == null ? "" : subText.toString();
    }

    /** The texts a person sees: every TextView under the view that is on screen, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when this view or any ancestor is not VISIBLE, so a hidden subtree is
        // cut off here without visiting its children.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are skipped, and getGlobalVisibleRect must report some visible part, so a
        // label that is clipped or scrolled fully out of view is not counted.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        // The walk is depth-first in child index order, which gives the layout order that callers
        // compare against.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
