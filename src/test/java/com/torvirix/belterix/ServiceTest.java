/*
 * Checks MyService through the app it backs: the foreground notification posted at launch, the dBm
 * sub-text, the log row written on a service-state change, the Exit action, settings that persist
 * into a new service, and the path taken when permissions are refused. Telephony changes go
 * through the service's shadow TelephonyManager, and AppHost.settle lets the service handle them
 * before the notification or the database is read. Teardown tests join the worker looper's thread
 * so that their checks run after it has ended.
 */
package com.torvirix.belterix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public final class ServiceTest {
    @Test
    public void launchPostsTheRunningNotification() throws Exception {
        AppHost.launch();
        Notification notification = AppHost.notification();
        assertNotNull(notification);
        // The channel id on the notification must match a channel registered with the
        // NotificationManager.
        assertEquals("MainChannell", notification.getChannelId());
        assertNotNull(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class).getNotificationChannel("MainChannell"));
        assertEquals("Coverage Monitor is running", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Tap to open", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void signalStrengthShowsItsDbmInTheNotificationWhileShowDbmIsOn() throws Exception {
        MainActivity activity = AppHost.launch();
        ShadowTelephonyManager telephony = AppHost.telephony(activity.service);
        telephony.setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setServiceState(new ServiceState());
        AppHost.settle(activity.service);
        CheckBox showDbm = activity.findViewById(R.id.cbShowDbm);
        // Show dBm starts checked, as the persistence test asserts, so this first click turns it
        // off and the -97 reading must not reach the sub-text; the second click turns it on, and
        // -95 shows.
        showDbm.performClick();
        telephony.setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(
                CellSignalStrengthLteBuilder.newBuilder().setRsrp(-97).build())).build());
        AppHost.settle(activity.service);
        assertFalse(AppHost.notificationSubText().contains("dBm"));
        showDbm.performClick();
        telephony.setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(Collections.singletonList(
                CellSignalStrengthLteBuilder.newBuilder().setRsrp(-95).build())).build());
        AppHost.settle(activity.service);
        assertTrue(AppHost.notificationSubText(), AppHost.notificationSubText().contains("[-95 dBm]"));
    }

    @Test
    public void serviceStateChangeWritesALogRow() throws Exception {
        MainActivity activity = AppHost.launch();
        ShadowTelephonyManager telephony = AppHost.telephony(activity.service);
        telephony.setNetworkOperator("26201");
        telephony.setDataNetworkType(TelephonyManager.NETWORK_TYPE_LTE);
        telephony.setServiceState(new ServiceState());
        AppHost.settle(activity.service);
        // The log table is read directly through the store's database; the newest row by _id is
        // the one this change wrote.
        SQLiteDatabase db = (SQLiteDatabase) activity.service.cellDataStore.database;
        try (Cursor row = db.rawQuery("SELECT networkOperator, dataType, generation FROM tableMain ORDER BY _id DESC LIMIT 1", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("26201", row.getString(0));
            assertEquals(TelephonyManager.NETWORK_TYPE_LTE, row.getInt(1));
            // LTE maps to generation 4.
            assertEquals(4, row.getInt(2));
        }
    }

    @Test
    public void exitActionStopsTheService() throws Exception {
        MainActivity activity = AppHost.launch();
        MyService service = activity.service;
        PendingIntent exit = null;
        // The Exit action is found by its title; the intent saved in its PendingIntent is passed
        // to onStartCommand as a delivery of that action.
        for (Notification.Action action : AppHost.notification().actions) {
            if ("Exit".contentEquals(action.title)) {
                exit = action.actionIntent;
            }
        }
        service.onStartCommand(shadowOf(exit).getSavedIntent(), 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // The teardown ends the worker thread.
        service.workerHandler.getLooper().getThread().join(10000);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(AppHost.notification());
        // Exit stops the service and its foreground state, removes the notification and also
        // finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changedSettingSurvivesTheServiceBeingCreatedAgain() throws Exception {
        MainActivity activity = AppHost.launch();
        MyService service = activity.service;
        // The default is asserted first, so the later false shows a stored change rather than a
        // default.
        assertTrue(service.settings.dbmNotificationUpdate);
        ((CheckBox) activity.findViewById(R.id.cbShowDbm)).performClick();
        service.onDestroy();
        shadowOf(Looper.getMainLooper()).idle();
        service.workerHandler.getLooper().getThread().join(10000);
        // A fresh service instance must read the setting back as false.
        MyService again = Robolectric.buildService(MyService.class).create().get();
        assertFalse(again.settings.dbmNotificationUpdate);
    }

    @Test
    public void refusedPermissionsAreExplainedAndOkOpensTheAppSettings() {
        // The activity is set up directly instead of through AppHost.launch; once the permission
        // requests are answered here, activity.service stays null.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHost.answerPermissionRequests(activity);
        assertNull(activity.service);
        AlertDialog explanation = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(explanation.isShowing());
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
        // After OK opens the app's details settings, the activity finishes.
        assertTrue(activity.isFinishing());
    }
}
