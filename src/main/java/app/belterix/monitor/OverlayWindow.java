/*
 * Shows and removes an always-on-top window holding a FloatWindowView. With any mode other than 4,
 * the constructor stores the context, gets the WindowManager, builds the view and prepares layout
 * params; mode 4 stores only the context. hideWindow removes the view when attached is set. For
 * the bv0 and kq0 methods the same five fields hold other types: m_5 gathers device settings and
 * task state into a byte array and passes it with a database to au0, and m_4 passes an IOException
 * from layoutParams to its argument.
 */
package app.belterix.monitor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.au0;
import com.google.android.gms.internal.ads.bv0;
import com.google.android.gms.internal.ads.cg;
import com.google.android.gms.internal.ads.eg1;
import com.google.android.gms.internal.ads.kq0;
import com.google.android.gms.internal.ads.po1;
import com.google.android.gms.internal.ads.vi0;
import com.google.android.gms.internal.ads.wf;
import com.google.android.gms.internal.ads.yi0;
import com.google.android.gms.internal.ads.zf;

import app.adsupport.AdRuntime;
import app.concurrent.StateSource;
import app.concurrent.StateTracker;
import app.work.TaskHolder;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A compact always-on-top overlay that shows signal strength
 * and network traffic rates. The user can close it by tapping the X.
 *
 * The same class also serves as an ads database task and failure callback;
 * those uses store other objects in the same fields.
 */
public final class OverlayWindow implements bv0, kq0 {

    public Object context;
    public Object windowManager;
    public Object layoutView;
    public Object layoutParams;
    public boolean attached;

    public OverlayWindow(Context context, int mode) {
        if (mode != 4) {
            this.context = context;
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.layoutView = new FloatWindowView(this);

            // Android 8.0 and later require TYPE_APPLICATION_OVERLAY for windows drawn over other
            // apps; TYPE_PHONE covers older releases.
            int windowType = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;

            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    windowType,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT);

            // With CENTER gravity, x and y are offsets from the screen centre, so the window
            // starts horizontally centred and 100 pixels down.
            params.gravity = Gravity.CENTER;
            params.x = 0;
            params.y = 100;
            this.layoutParams = params;
            return;
        }
        // In mode 4, windowManager, layoutView and layoutParams stay null and attached stays
        // false, so hideWindow does nothing.
        this.context = context;
    }

    /**
     * Removes the floating window from the screen.
     */
    public void hideWindow() {
        if (attached) {
            ((WindowManager) windowManager).removeView(((FloatWindowView) layoutView).view);
            attached = false;
        }
    }

    @Override
    public Object m_5(Object obj) {
        TaskHolder holder = (TaskHolder) this.context;
        androidx.fragment.app.h_2 source = (yi0) holder.task;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // When the tracker reports it is closed, nothing is built or passed on, and null is
        // returned.
        if (!((StateSource) (StateTracker) source.a_2).isClosed()) {
            cg info = (cg) this.layoutParams;
            wf details = (wf) this.layoutView;
            ArrayList entries = (ArrayList) this.windowManager;
            boolean enabled = this.attached;
            yi0 task = (yi0) holder.task;
            eg1 builder = zf.D();
            builder.d();
            zf.K((zf) builder.k, entries);
            // airplane_mode_on is a Settings.Global key, and a missing value reads as 0, so the
            // flag is 2 when airplane mode is on and 1 otherwise.
            int airplaneMode = Settings.Global.getInt(task.c.getContentResolver(), "airplane_mode_on", 0) != 0 ? 2 : 1;
            builder.d();
            zf.v((zf) builder.k, airplaneMode);
            AdRuntime runtime = AdRuntime.instance;
            int networkType = runtime.deviceInfo.getNetworkType(task.c, task.e);
            builder.d();
            zf.w((zf) builder.k, networkType);
            vi0 stats = task.f;
            long count;
            // Each task.f value is read inside the synchronized block the code uses for it; the
            // duration read holds two locks, on the object and then on its j field.
            synchronized (stats.h) {
                count = stats.c;
            }
            builder.d();
            zf.I((zf) builder.k, count);
            vi0 stats2 = task.f;
            long duration;
            synchronized (stats2) {
                synchronized (stats2.j) {
                    duration = stats2.e;
                }
            }
            builder.d();
            zf.J((zf) builder.k, duration);
            vi0 stats3 = task.f;
            int level;
            synchronized (stats3.g) {
                level = stats3.b;
            }
            builder.d();
            zf.M((zf) builder.k, level);
            builder.d();
            zf.N((zf) builder.k, info);
            builder.d();
            zf.L((zf) builder.k, details);
            int taskValue = task.g;
            builder.d();
            zf.x((zf) builder.k, taskValue);
            int enabledValue = enabled ? 2 : 1;
            builder.d();
            zf.U((zf) builder.k, enabledValue);
            long statsValue = task.f.b();
            builder.d();
            zf.O((zf) builder.k, statsValue);
            runtime.clock.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            builder.d();
            zf.H((zf) builder.k, currentTimeMillis);
            // The comparison is the reverse of the airplane check but gives the same coding:
            // wifi_on of 0, or missing, gives 1, and any other value gives 2.
            int wifi = Settings.Global.getInt(task.c.getContentResolver(), "wifi_on", 0) == 0 ? 1 : 2;
            builder.d();
            zf.V((zf) builder.k, wifi);
            byte[] bytes = ((zf) builder.b()).e();
            // The raw attached flag and a fresh task.f.b() value go to au0 together with the
            // database and the serialized bytes.
            au0.g0(database, enabled, true);
            au0.V(database, ((yi0) holder.task).f.b(), bytes);
        }
        return null;
    }

    /**
     * Requires layoutParams to hold an IOException and obj to be a po1; it calls m on obj with
     * that exception.
     */
    @Override
    public void m_4(Object obj) {
        ((po1) obj).m((IOException) this.layoutParams);
    }

    /**
     * Leaves every field null and attached false, so the fields that m_5 or m_4 read must be
     * assigned before those methods are called.
     */
    public OverlayWindow() {

    }
}
