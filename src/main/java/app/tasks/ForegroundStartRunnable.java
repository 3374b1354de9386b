/*
 * Captures a foreground service, a notification, its ID and a service type, so that the
 * startForeground call can run later as a Runnable on whatever thread it is posted to.
 */
package app.tasks;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartRunnable implements Runnable {
    public final SystemForegroundService mService;
    public final Notification mNotification;
    public final int mNotificationId;
    public final int mForegroundServiceType;

    public ForegroundStartRunnable(SystemForegroundService service, int notificationId, Notification notification, int foregroundServiceType) {
        mService = service;
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public void run() {
        // The startForeground overload that takes a service type exists only from API 29; older
        // releases use the two-argument form and ignore the type.
        if (Build.VERSION.SDK_INT >= 29) {
            mService.startForeground(mNotificationId, mNotification, mForegroundServiceType);
        } else {
            mService.startForeground(mNotificationId, mNotification);
        }
    }
}
