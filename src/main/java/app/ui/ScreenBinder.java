/*
 * Holds three untyped fields, owner, attributes and holder, whose types are fixed by the
 * constructor that built the instance. Each method casts them back to those types, so a method
 * works only on an instance built for it and otherwise fails with a ClassCastException or
 * NullPointerException. Its roles include wiring the main screen's drawer, pages and toolbar, and
 * starting and updating the foreground service notification. It also reads styled attributes from
 * a TypedArray until recycle2(), runs Room reads and writes, binds the ping list or host field of
 * an AlarmFragment, drives a permission dialog and keeps three parallel lists sorted by
 * coordinates.
 */
package app.ui;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.collection.LruCache;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.os.CancellationSignal;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.utils.SerialExecutor;

import app.belterix.drawer.DrawerNavigator;
import app.belterix.monitor.ActionClickListener;
import app.belterix.monitor.AlarmFragment;
import app.belterix.monitor.ClickHandler;
import app.belterix.monitor.DbmScreen;
import app.belterix.monitor.DialogButtonListener;
import app.belterix.monitor.ItemsAdapter;
import app.belterix.monitor.LogFragment;
import app.belterix.monitor.LogRefreshTask;
import app.belterix.monitor.MonitorFragment;
import app.belterix.monitor.PermissionChecker;
import app.belterix.monitor.ScreenCallback;
import app.belterix.monitor.SettingsFragment;
import app.belterix.monitor.ToolbarMenu;
import app.belterix.monitor.ViewUpdateTask;
import app.belterix.monitor.SettingsPanel;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;
import com.google.android.gms.internal.ads.dd0;
import com.google.android.gms.internal.ads.vu;

import e2.v2_2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ui.m0_2;
import app.ui.v_2;

import org.xmlpull.v1.XmlPullParserException;

/**
 * onCancel() and create() serve the CancellationSignal and SupportSQLiteOpenHelper.Factory
 * interfaces.
 */
public final class ScreenBinder implements CancellationSignal.OnCancelListener, SupportSQLiteOpenHelper.Factory, v1.a, k2.c_2 {

    public Object owner;
    public Object attributes;
    public Object holder;

    public ScreenBinder(Object holder, Object owner, Object attributes) {
        this.holder = holder;
        this.owner = owner;
        this.attributes = attributes;
    }

    /**
     * Unlike the constructor above, the String third argument goes to owner. create() relies on
     * this order, reading owner as a String, attributes as a File and holder as the delegate
     * factory.
     */
    public ScreenBinder(Object attributes, Object holder, String owner) {
        this.owner = owner;
        this.attributes = attributes;
        this.holder = holder;
    }

    public ScreenBinder(String holder, x2.c_2 owner, DrawerNavigator attributes) {
        this.holder = holder;
        this.owner = owner;
        this.attributes = attributes;
    }

    /**
     * For any mode but 11 the context must be the MainActivity, and for mode 11 it must be a
     * Service; otherwise the casts below fail.
     */
    public ScreenBinder(Context context, int mode) {
        // mode 11 starts the foreground service notification, any other mode wires up the main screen
        if (mode != 11) {
            this.owner = context;

            // Sizes the drawer container to 80% of the full display width, multiplying before
            // dividing so the integer math keeps precision: 1080 px gives 1080 * 80 / 100 = 864
            // px, whereas computing 80 / 100 first would give 0.
            int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
            View drawer = ((MainActivity) (Context) this.owner).findViewById(R.id.drawerConteiner);
            ViewGroup.LayoutParams layoutParams = drawer.getLayoutParams();
            layoutParams.width = screenWidth * 80 / 100;
            drawer.setLayoutParams(layoutParams);

            // In this mode attributes holds the LayoutInflater and holder later the
            // ScreenCallback, while owner stays the activity that openRadioInfo() casts to
            // Activity.
            attributes = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            Activity activity = (Activity) context;
            ViewPager vPager = (ViewPager) activity.findViewById(R.id.viewPager);

            // Five drawer entries, each pairing a layout, a drawer title and a fragment object;
            // the array index is the order handed to DrawerNavigator.
            androidx.activity.result.DrawerEntry[] pages = new androidx.activity.result.DrawerEntry[5];

            String alarmTitle = ((Context) this.owner).getString(R.string.drawerItemAlarm);
            Context alarmContext = (Context) this.owner;
            SettingsFragment settingsFragment = new SettingsFragment();
            settingsFragment.context = alarmContext;
            pages[0] = new androidx.activity.result.DrawerEntry(R.layout.fragment_alarm, alarmTitle, settingsFragment);

            String monitorTitle = alarmContext.getString(R.string.drawerItemMonitor);
            Context monitorContext = (Context) this.owner;
            MonitorFragment monitorFragment = new MonitorFragment();
            monitorFragment.refreshTask = new ViewUpdateTask(monitorFragment, 3);
            monitorFragment.context = monitorContext;
            LocationManager locationManager = (LocationManager) monitorContext.getSystemService(Context.LOCATION_SERVICE);
            pages[1] = new androidx.activity.result.DrawerEntry(R.layout.fragment_monitor, monitorTitle, monitorFragment);

            String dbmTitle = ((Context) this.owner).getString(R.string.drawerItemDBM);
            Context dbmContext = (Context) this.owner;
            DbmScreen dbmScreen = new DbmScreen();
            dbmScreen.refreshTask = new androidx.activity.DeferredStep(19, dbmScreen);
            dbmScreen.context = dbmContext;
            // Throws NullPointerException at service.dataStore if the activity's service is still
            // null.
            MyService service = dbmScreen.service = ((MainActivity) dbmContext).service;
            dbmScreen.inflater = (LayoutInflater) dbmContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dbmScreen.appState = service.dataStore;
            pages[2] = new androidx.activity.result.DrawerEntry(R.layout.fragment_dbm, dbmTitle, dbmScreen);

            String pingTitle = ((Context) this.owner).getString(R.string.drawerItemPing);
            Context pingContext = (Context) this.owner;
            AlarmFragment alarmFragment = new AlarmFragment();
            alarmFragment.context = pingContext;
            // The ping entry also reads pingRunner and settings from the activity's service, so it
            // has the same non-null precondition.
            MyService pingService = ((MainActivity) pingContext).service;
            alarmFragment.inflater = (LayoutInflater) pingContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            alarmFragment.store = pingService.pingRunner;
            alarmFragment.settings = pingService.settings;
            pages[3] = new androidx.activity.result.DrawerEntry(R.layout.fragment_connectivity, pingTitle, alarmFragment);

            String logTitle = ((Context) this.owner).getString(R.string.drawerItemLog);
            Context logContext = (Context) this.owner;
            LogFragment logFragment = new LogFragment();
            logFragment.refreshTask = new LogRefreshTask(logFragment, 0);
            logFragment.context = logContext;
            logFragment.service = ((MainActivity) logContext).service;
            logFragment.inflater = (LayoutInflater) logContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            pages[4] = new androidx.activity.result.DrawerEntry(R.layout.fragment_log, logTitle, logFragment);

            ListView lvPages = (ListView) ((Activity) (Context) this.owner).findViewById(R.id.drawerPages);
            // The navigator is built from the drawer ListView, the ViewPager and the five entries,
            // and it is not kept in any field here.
            new DrawerNavigator((Context) this.owner, lvPages, vPager, pages);

            View btnMenu = activity.findViewById(R.id.myMenu);

            // One ToolbarMenu object is both the button's click listener and the popup's item
            // listener, so both share the context and popupMenu set here.
            ToolbarMenu menu = new ToolbarMenu();
            menu.context = context;
            PopupMenu popupMenu = new PopupMenu(context, btnMenu);
            menu.popupMenu = popupMenu;
            popupMenu.getMenuInflater().inflate(R.menu.toolbar_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(menu);
            popupMenu.setGravity(Gravity.START);
            btnMenu.setOnClickListener(menu);

            View btnHamburger = ((Activity) (Context) this.owner).findViewById(R.id.myHamburger);
            // Each toolbar or drawer button gets its own ActionClickListener code, 0 to 3,
            // together with this binder.
            btnHamburger.setOnClickListener(new ActionClickListener(this, 0));

            View btnForceLTE = ((Activity) (Context) this.owner).findViewById(R.id.btnForceLTEToolbar);
            btnForceLTE.setOnClickListener(new ActionClickListener(this, 1));

            View btnFloatWindow = ((Activity) (Context) this.owner).findViewById(R.id.btnFloatWindow);
            btnFloatWindow.setOnClickListener(new ActionClickListener(this, 2));

            SettingsPanel settingsPanel = new SettingsPanel(this);
            holder = new ScreenCallback(this);

            View privacyPolicyLink = ((Activity) (Context) this.owner).findViewById(R.id.privacyPolicy);
            privacyPolicyLink.setOnClickListener(new ActionClickListener(this, 3));
            // Returning here keeps the notification setup below for mode 11 only.
            return;
        }

        this.owner = context;
        // A mutability flag (FLAG_IMMUTABLE) is required when
        // targeting API 31 or higher. Both intents use request code 0 but target different
        // components, so neither replaces the other.
        PendingIntent openIntent = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        PendingIntent stopIntent = PendingIntent.getService(context, 0,
                new Intent(context, MyService.class).setAction("StopService"), PendingIntent.FLAG_IMMUTABLE);
        // The same channel id string is given to the channel created below and to setChannelId,
        // and all three uses must match.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "MainChannell");
        builder.setContentIntent(openIntent);
        // The Exit action delivers the StopService action to MyService through stopIntent.
        builder.addAction(android.R.drawable.btn_dialog, "Exit", stopIntent);
        // Priority 1 is PRIORITY_HIGH, which governs how the notification is shown below API 26;
        // from API 26 the channel's importance decides instead.
        builder.setPriority(1);
        builder.setSilent(true);
        NotificationChannel channel = null;
        // Sound is cleared on both the notification and the channel, so the ongoing notification
        // stays silent on every API level. setSound(null) also resets the stream to -1 and the
        // audio attributes to sonification for notifications.
        builder.setSound(null);
        builder.setShowWhen(false);
        // attributes keeps the builder and holder keeps the NotificationManagerCompat, so
        // showNotification() later rebuilds from the same builder and posts through the same
        // manager.
        attributes = builder;
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        holder = notificationManager;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 26) {
            Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
            AudioAttributes defaultAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
            if (sdk >= 26) {
                // Importance 4 is IMPORTANCE_HIGH. The badge is shown, while lights and vibration
                // are turned off.
                channel = new NotificationChannel("MainChannell", "Main Channel", 4);
                channel.setDescription(null);
                channel.setGroup(null);
                channel.setShowBadge(true);
                channel.setSound(null, null);
                channel.enableLights(false);
                channel.setLightColor(0);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
            }
            if (sdk >= 26) {
                notificationManager.createNotificationChannel(channel);
            }
            ((NotificationCompat.Builder) attributes).setChannelId("MainChannell");
        }
        // Foreground id 1 is the same id that showNotification() posts with, so its updates
        // replace this notification. If startForeground throws SecurityException, the service is
        // not made foreground and only a toast is shown.
        try {
            ((Service) context).startForeground(1,
                    buildNotification((NotificationCompat.Builder) attributes, "Coverage Monitor is running", "Tap to open", "subText", R.mipmap.ic_launcher));
        } catch (SecurityException ex) {
            Toast.makeText(context, "The Service must be run from foreground", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the permission dialog but does not show it. owner holds the dialog, attributes the
     * PermissionChecker and holder the Runnable. The button and dismiss listeners receive this
     * binder, and showMessage() sets the text and shows the dialog.
     */
    public ScreenBinder(Context context, PermissionChecker attributes, Runnable holder) {
        this.attributes = attributes;
        this.holder = holder;
        Dialog dialog = new AlertDialog.Builder(context).setView(R.layout.alert_dialog_permissions)
                .setPositiveButton(context.getString(R.string.permissionOk), new DialogButtonListener(3, this)).create();
        owner = dialog;
        dialog.setOnDismissListener(new androidx.fragment.app.DialogDismissListener(1, this));
    }

    /**
     * Mode 15 creates three mutable lists for insertSorted(). Mode 13 sets only owner, a plain
     * Object that setVideoController() synchronizes on. Any other mode uses immutable empty lists,
     * which reject add, and leaves holder null.
     */
    public ScreenBinder(int mode) {
        if (mode != 13) {
            if (mode != 15) {
                owner = Collections.emptyList();
                attributes = Collections.emptyList();
                return;
            }
            owner = new ArrayList<>();
            attributes = new ArrayList<>();
            holder = new ArrayList<>();
            return;
        }
        owner = new Object();
    }

    public ScreenBinder(AlarmFragment alarmFragment, int mode) {
        // mode 8 sets up the ping list, any other mode fills in the host field
        if (mode != 8) {
            holder = alarmFragment;
            // In host-field mode owner becomes the etHost field, filled with the saved ping host,
            // and holder keeps the fragment.
            TextView et = (EditText) alarmFragment.view.findViewById(R.id.etHost);
            owner = et;
            et.setText(alarmFragment.settings.pingHost);
            return;
        }

        holder = alarmFragment;
        // In ping-list mode owner is the RecyclerView that getAdapter2() and clear() cast back, so
        // store.results must be a String array.
        owner = (RecyclerView) alarmFragment.view.findViewById(R.id.lvPing);

        LinearLayoutManager layoutManager = new LinearLayoutManager(alarmFragment.context);
        // attributes keeps the layout manager so the list can be scrolled to its last entry once
        // the adapter holds the results; with 12 results it scrolls to position 11.
        attributes = layoutManager;
        ((RecyclerView) owner).setLayoutManager(layoutManager);
        ((RecyclerView) owner).setAdapter(new ItemsAdapter(alarmFragment, (String[]) alarmFragment.store.results));
        ((LinearLayoutManager) attributes).scrollToPosition(getAdapter2().items.length - 1);
    }

    public ScreenBinder(Context context, TypedArray typedArray) {
        this.owner = context;
        this.attributes = typedArray;
    }

    public ScreenBinder() {
    }

    /**
     * obtainStyledAttributes is called with defStyleRes 0, so values come only from the attribute
     * set, defStyleAttr and the theme. The TypedArray must be released with recycle2() after the
     * last getter call.
     */
    public static ScreenBinder obtainAttributes(Context context, AttributeSet attribute, int[] ints, int defStyleAttr) {

        ScreenBinder screenBinder = new ScreenBinder(context, context.obtainStyledAttributes(attribute, ints, defStyleAttr, 0));

        return screenBinder;
    }

    public final boolean getBoolean2(int index, boolean defValue) {
        return ((TypedArray) attributes).getBoolean(index, defValue);
    }

    /**
     * A resource reference is resolved through context.getColorStateList, which applies the
     * context's theme. A literal color, a zero id or a null result falls back to the TypedArray's
     * own value.
     */
    public final ColorStateList getColorStateList2(int index) {
        if(((TypedArray) attributes).hasValue(index)){

            int colorStateListId = ((TypedArray) attributes).getResourceId(index, 0);
            if(colorStateListId != 0) {

                Context context = (Context) owner;
                Object lock = h.a.a;
                ColorStateList list = context.getColorStateList(colorStateListId);

                if(list != null)
                    return list;
            }
        }

        return ((TypedArray) attributes).getColorStateList(index);
    }

    public final int getDimensionPixelOffset2(int index, int defaultValue) {
        return ((TypedArray) attributes).getDimensionPixelOffset(index, defaultValue);
    }

    public final int getDimensionPixelSize2(int index, int defaultValue) {
        return ((TypedArray) attributes).getDimensionPixelSize(index, defaultValue);
    }

    /**
     * Resource references go through AppCompatResources.getDrawable, which also loads vector
     * drawables on older API levels; otherwise the TypedArray's own drawable is returned.
     */
    public final Drawable getDrawable2(int index) {
        if(((TypedArray) attributes).hasValue(index)) {
            int resourceId = ((TypedArray) attributes).getResourceId(index, 0);
            if(resourceId != 0) {
                return AppCompatResources.getDrawable((Context) owner, resourceId);
            }
        }

        return ((TypedArray) attributes).getDrawable(index);
    }

    /**
     * Unlike getDrawable2 there is no fallback: an unset index or a value without a resource id
     * returns null.
     */
    public final Drawable getCachedDrawable(int index){
        if (((TypedArray) attributes).hasValue(index)) {
            int resourceId = ((TypedArray) attributes).getResourceId(index, 0);
            if (resourceId != 0) {
                return v_2.f().i((Context) owner, resourceId, true);
            }
        }
        return null;
    }

    /**
     * Paths handled here call lifecycleCallback.h(typeface) when a typeface is found and g() when
     * it is not. The early null returns for id 0 and for a restricted context call neither.
     */
    public final Typeface getFont(int id, int style, m0_2 lifecycleCallback) {
        final int resourceId = ((TypedArray) attributes).getResourceId(id, 0);
        if (resourceId == 0) {
            return null;
        }
        // holder is created lazily as a TypedValue and reused across calls as the scratch value
        // for getValue.
        if ((TypedValue) holder == null) {
            holder = new TypedValue();
        }
        final Context context = (Context) owner;
        final TypedValue typedValue = (TypedValue) holder;
        Object lock = w.i_2.a;
        Typeface typeface = null;
        if (!context.isRestricted()) {
            final Resources resources = context.getResources();
            // With resolveRefs true, references are followed, so typedValue.string is the final
            // file path. It is null when the resource is not a file, and that case throws
            // NotFoundException naming the resource and its hex id.
            resources.getValue(resourceId, typedValue, true);
            final CharSequence string = typedValue.string;
            if (string == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Resource \"");
                sb.append(resources.getResourceName(resourceId));
                sb.append("\" (");
                sb.append(Integer.toHexString(resourceId));
                sb.append(") is not a Font: ");
                sb.append(typedValue);
                throw new Resources.NotFoundException(sb.toString());
            }
            final String string2 = string.toString();
            // Only paths under res/ are loaded; any other path reports g() and returns null.
            if (!string2.startsWith("res/")) {
                lifecycleCallback.g();
            } else {
                final int assetCookie = typedValue.assetCookie;
                final LruCache cache = x.d_2.b;
                // A cached typeface for the same resources, id, path, asset cookie and style is
                // returned at once, without loading.
                final Typeface typeface2 = (Typeface) cache.get(x.d_2.b(resources, resourceId, string2, assetCookie, style));
                if (typeface2 != null) {
                    lifecycleCallback.h(typeface2);
                    typeface = typeface2;
                } else {
                    try {
                        Typeface typeface3;
                        // The extension check ignores case, so FONT.XML is parsed as a font
                        // family; any other file is loaded as a single font.
                        if (string2.toLowerCase().endsWith(".xml")) {
                            final FontResourcesParserCompat.FamilyResourceEntry family = FontResourcesParserCompat.parse(resources.getXml(resourceId), resources);
                            if (family != null) {
                                typeface3 = x.d_2.a(context, family, resources, resourceId, string2, typedValue.assetCookie, style, lifecycleCallback);
                            }
                            else {
                                Log.e("ResourcesCompat", "Failed to find font-family tag");
                                lifecycleCallback.g();
                                typeface3 = typeface;
                            }
                        }
                        else {
                            final int assetCookie2 = typedValue.assetCookie;
                            // Only a non-null single-font result is put in the cache here; the XML
                            // branch does no caching in this method.
                            typeface3 = x.d_2.a.r(context, resources, resourceId, string2, style);
                            if (typeface3 != null) {
                                cache.put(x.d_2.b(resources, resourceId, string2, assetCookie2, style), typeface3);
                            }
                            if (typeface3 != null) {
                                lifecycleCallback.h(typeface3);
                            }
                            else {
                                lifecycleCallback.g();
                            }
                        }
                        typeface = typeface3;
                    }
                    catch (XmlPullParserException ex) {
                        // Parse and read failures are logged and reported with g(), and the method
                        // returns null instead of rethrowing.
                        Log.e("ResourcesCompat", "Failed to parse xml resource " + string2, (Throwable)ex);
                        lifecycleCallback.g();
                    }
                    catch (IOException ex2) {
                        Log.e("ResourcesCompat", "Failed to read xml resource " + string2, (Throwable)ex2);
                        lifecycleCallback.g();
                    }
                }
            }
        }
        return typeface;
    }

    public final int getInt2(final int index, final int defaultValue) {
        return ((TypedArray) attributes).getInt(index, defaultValue);
    }


    public final int getResourceId2(int index, int defaultValue) {
        return ((TypedArray) attributes).getResourceId(index, defaultValue);
    }

    /**
     * Binding NULL for a null id makes the test work_spec_id = NULL, which SQL never treats as
     * true, so a null id returns null. Only the first matching row is read.
     */
    public final SystemIdInfo findSystemIdInfo(String workSpecId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?", 1);
        if (workSpecId == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, workSpecId);
        }
        ((RoomDatabase) owner).assertNotSuspendingTransaction();
        // owner must be the RoomDatabase. The cursor and the pooled query are both released in
        // finally, even when getColumnIndexOrThrow throws for a missing column.
        final Cursor cursor = ((RoomDatabase) owner).query(query);
        SystemIdInfo systemIdInfo;
        try {
            final int workSpecIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "work_spec_id");
            final int systemIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "system_id");
            if (cursor.moveToFirst()) {
                systemIdInfo = new SystemIdInfo(cursor.getString(workSpecIdIndex), cursor.getInt(systemIdIndex));
            }
            else {
                systemIdInfo = null;
            }
        }
        finally {
            cursor.close();
            query.release();
        }
        return systemIdInfo;
    }

    public final CharSequence getText2(int index) {
        return ((TypedArray) attributes).getText(index);
    }

    public final boolean hasValue2(int index) {
        return ((TypedArray) attributes).hasValue(index);
    }

    /**
     * endTransaction() runs in finally, so it follows even when insert() throws. In that case
     * setTransactionSuccessful() is skipped: it is reached only after a successful insert().
     */
    public final void insertSystemIdInfo(SystemIdInfo systemIdInfo) {
        ((RoomDatabase) owner).assertNotSuspendingTransaction();
        ((RoomDatabase) owner).beginTransaction();
        // owner must be the RoomDatabase and attributes the EntityInsertionAdapter, as set through
        // one of the Object-taking constructors.
        try {
            ((EntityInsertionAdapter) attributes).insert(systemIdInfo);
            ((RoomDatabase) owner).setTransactionSuccessful();
        }
        finally {
            ((RoomDatabase) owner).endTransaction();
        }
    }


    /**
     * API 30 and above open the RadioInfo activity in the phone package; older levels open the one
     * in the settings package. owner must be an Activity. Any exception from startActivity is
     * swallowed, so a failed launch shows nothing.
     */
    public final void openRadioInfo() {
        final int sdk_INT = android.os.Build.VERSION.SDK_INT;
        try {
            if (sdk_INT >= 30) {
                final Intent intent = new Intent("android.intent.action.MAIN");
                intent.setClassName("com.android.phone", "com.android.phone.settings.RadioInfo");
                ((Activity) owner).startActivity(intent);
                return;
            }
            final Intent intent2 = new Intent("android.intent.action.MAIN");
            intent2.setClassName("com.android.settings", "com.android.settings.RadioInfo");
            ((Activity) owner).startActivity(intent2);
        }
        catch (Exception ex) {}
    }



    /**
     * owner must be the RecyclerView from ping-list mode; in host-field mode owner is the
     * EditText, and the cast fails.
     */
    public final ItemsAdapter getAdapter2() {
        return (ItemsAdapter)((RecyclerView) owner).getAdapter();
    }

    /**
     * Mode 8: empties the ping list before a new run. The run itself starts the worker's results
     * afresh.
     */
    public final void clear() {
        ItemsAdapter adapter = getAdapter2();
        // An empty array rather than null keeps items.length usable by readers such as the scroll
        // to the last entry.
        adapter.items = new String[0];
        adapter.notifyDataSetChanged();
    }

    /**
     * Needs the mode-11 instance. Because the builder is shared, a null argument keeps the value
     * from the previous build: showNotification(null, "x", null, Integer.MAX_VALUE) changes only
     * the text and keeps the title and small icon.
     */
    public final void showNotification(String contentTitle, String contentText, String subText, int smallIcon) {
        NotificationManagerCompat notificationManager = (NotificationManagerCompat) holder;
        Notification notification = buildNotification((NotificationCompat.Builder) attributes, contentTitle, contentText, subText, smallIcon);
        // When the built notification asks for the side channel, notify queues it there and
        // cancels the platform copy with id 1, so only one copy shows.
        notificationManager.notify(1, notification);
    }

    /**
     * owner must be the AlertDialog from the permissions constructor. The listener is set after
     * show() because getButton returns null before the dialog is shown.
     */
    public final void showMessage( Spanned message) {
        ((AlertDialog) owner).setMessage(message);
        ((AlertDialog) owner).show();
        ((AlertDialog) owner).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickHandler(1, this));
    }

    /**
     * Each null text argument, and an icon id of Integer.MAX_VALUE, leaves that builder field
     * unchanged from earlier calls.
     */
    public static Notification buildNotification(NotificationCompat.Builder notificationCompat, String contentTitle, String contentText, String subText, int alternativeSmallIconId)
    {

        if (contentTitle != null) notificationCompat.setContentTitle(contentTitle);
        if (contentText != null) notificationCompat.setContentText(contentText);
        if (subText != null) notificationCompat.setSubText(subText);

        if (alternativeSmallIconId != Integer.MAX_VALUE)
        {
            notificationCompat.setSmallIcon(alternativeSmallIconId);
        }

        return notificationCompat.build();

    }

    /**
     * A dispatch still held in holder is run right away, before the new one is created. The new
     * one is then posted at the front of the Handler queue held in attributes, ahead of messages
     * already waiting.
     */
    public final void observeLifecycle(Lifecycle.Event lifecycle)
    {
        if( (androidx.lifecycle.y_2) holder != null)
            ((androidx.lifecycle.y_2) holder).run();

        androidx.lifecycle.y_2 dispatch = new androidx.lifecycle.y_2((LifecycleRegistry) owner, lifecycle);
        holder = dispatch;
        ((Handler) attributes).postAtFrontOfQueue(dispatch);

    }


    /**
     * Wraps the helper made by the delegate factory in holder. It passes the context, owner as a
     * String, attributes as a File and the callback's version, so the instance must come from the
     * constructor whose third parameter is a String.
     */
    @Override
    public final SupportSQLiteOpenHelper create(final SupportSQLiteOpenHelper.Configuration configuration) {
        return new y0.t_2(configuration.context, (String) owner, (File) attributes, configuration.callback.version, ((SupportSQLiteOpenHelper.Factory) holder).create(configuration));
    }

    /**
     * Animator.end() jumps the animator to its end values; attributes appears in the log only
     * through its toString().
     */
    @Override
    public final void onCancel() {
        ((Animator) owner).end();
        // The message is only built when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Animator from operation ");
            sb.append(attributes);
            sb.append(" has been canceled.");
            Log.v("FragmentManager", sb.toString());
        }
    }

    /**
     * Queues the runnable on the SerialExecutor held in owner.
     */
    public final void b(Runnable runnable)
    {
        ((SerialExecutor) owner).execute(runnable);
    }

    /**
     * Returns the TypedArray to the framework, so no attribute getter may run on this instance
     * afterwards.
     */
    public final void recycle2() {
        ((TypedArray) attributes).recycle();
    }

    /**
     * owner is the lock, the plain Object from mode 13. The controller is stored first; if
     * callbacks are already held in holder, they are wrapped in v2_2 and passed to I2 on that
     * controller. The nested block takes the same monitor again, which Java allows on the owning
     * thread. A RemoteException is logged and not rethrown.
     */
    public final void setVideoController(e2.x1_2 controller) {

        synchronized(owner) {
            attributes = controller;
            dd0 callbacks = (dd0) holder;

            if(callbacks != null)
            {
                synchronized(owner) {
                    holder = callbacks;

                    e2.x1_2 current = ((e2.x1_2) attributes);

                        if(current != null) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                current.I2(new v2_2(callbacks));
                            }
                            catch(RemoteException ex) {

                                vu.e("Unable to call setVideoLifecycleCallbacks on video controller.", ex);
                            }
                        }
                }
            }
        }

    }

    /**
     * The statement is returned to holder in finally even when execution fails. As in
     * insertSystemIdInfo, setTransactionSuccessful() runs only when executeUpdateDelete() succeeds.
     */
    public final void deleteWorkSpec(String workSpecId)
    {
        ((RoomDatabase) owner).assertNotSuspendingTransaction();
        // The shared statement from holder is reused across calls and is handed back in finally;
        // parameter 1 is its only bound argument.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) holder).acquire();
        // A null id is bound as SQL NULL instead of a string.
        if (workSpecId == null)
        {
            statement.bindNull(1);
        }
        else
        {
            (statement).bindString(1, workSpecId);
        }
        (((RoomDatabase) owner)).beginTransaction();
        try
        {
            // The count of affected rows is discarded.
            statement.executeUpdateDelete();
            ((RoomDatabase) owner).setTransactionSuccessful();
        }
        finally
        {
            ((RoomDatabase) owner).endTransaction();
            (((SharedSQLiteStatement) holder)).release(statement);
        }
    }

    /**
     * Keeps owner (ssid values), holder (latitudes) and attributes (longitudes) as parallel lists
     * ordered by latitude and then longitude, so index i of each list describes one entry; only
     * mode 15 creates lists that accept add. Example: with latitudes [10.0, 20.0], inserting 15.0
     * passes index 0 and stops at index 1, giving [10.0, 15.0, 20.0].
     */
    public final void insertSorted(String ssid, double latitude, double longitude)
    {
        int i = 0;
        while (true) {
            // The loop bound is owner's size, so the three lists must always keep equal lengths.
            if (i >= ((List) owner).size())
                break;
            double lat = (Double) ((List) holder).get(i);
            double lon = (Double) ((List) attributes).get(i);
            // An equal latitude and longitude does not stop the scan, so a duplicate point goes
            // after the existing equal entries and keeps insertion order among them.
            if (latitude < lat || (lat == latitude && longitude < lon))
                break;
            i++;
        }
        ((List) owner).add(i, ssid);
        ((List) holder).add(i, (Double) latitude);
        ((List) attributes).add(i, (Double) longitude);
    }


}
