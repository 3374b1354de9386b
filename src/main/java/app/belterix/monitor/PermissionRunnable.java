/*
 * Runnable that closes an activity after a permission step. Actions 0 and 1 just finish it. Any
 * other action first opens this app's system details page, where its permissions can be changed,
 * and then finishes.
 */
package app.belterix.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PermissionRunnable implements Runnable {
    public final int action;
    /**
     * Cast to Activity in every branch, so it must be an activity.
     */
    public final Context context;

    public PermissionRunnable(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Context context = this.context;
        switch (action) {
            case 0:
                ((Activity) context).finish();
                break;
            case 1:
                ((Activity) context).finish();
                break;
            default:
                // The "package:" URI built from getPackageName points the settings screen at this
                // app.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName()));
                intent.addCategory("android.intent.category.DEFAULT");
                // FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the opened settings screen out of the
                // recent tasks list.
                intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                ((Activity) context).startActivityForResult(intent, 888);
                ((Activity) context).finish();
                break;
        }
    }
}
