/*
 * Gives one class many unrelated jobs, picked by the constructor that builds it: each constructor
 * stores an int kind and fills the two untyped slots payload and owner, and later methods cast
 * those slots back to the types that constructor used. The jobs include binding a SQL query,
 * parsing ad size lists, folding window insets across a ViewPager's children, writing a ping
 * command into a TextView, completing futures from work states, and turning the current cell's
 * identity and signal strength into rows for the monitor screen. Only toString looks at kind;
 * every other method casts without checking, so calling a method meant for one role on an instance
 * built for another can end in a ClassCastException or NullPointerException. Several methods move
 * work to another thread by posting to a main-looper Handler or to the service's eventHandler.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import adinfo.AdInfoSource;
import adruntime.AdRuntime;
import adsize.AdSizeSpec;
import app.ads2.AdsUtils;
import adutil.LoadCallback;
import adutil.UtilHelper;
import api.StatusException;
import app.belterix.monitor.AlarmSettings;
import app.belterix.monitor.CellStateUpdater;
import app.belterix.monitor.ClickHandler;
import app.belterix.monitor.CursorSwapTask;
import app.belterix.monitor.DbmCursorAdapter;
import app.belterix.monitor.DbmScreen;
import app.belterix.monitor.LogFilterDialog;
import app.belterix.monitor.LogFragment;
import app.belterix.monitor.MonitorFragment;
import app.belterix.monitor.MonitorListUpdater;
import app.belterix.monitor.AlarmFragment;
import app.belterix.monitor.SignalMonitor;
import callbacks.EventCallback;
import callbacks.ResultCallback;
import app.util.CellInfoFormatter;
import common.Checks;
import core.FontCallback;
import core.State;
import androidx.arch.core.executor.ArchTaskExecutor;
import font.FontResult;
import font.ResultDispatch;
import fontui.TypefacePost;
import future.ResultFuture;
import androidx.core.graphics.Insets;
import mediation.BannerListener;
import prompt.PromptController;
import prompt.PromptListener;
import sqlprogram.Program;
import sqlquery.Query;
import tasks.CompletionListener;
import tasks.PendingTask;
import tasks.TaskSource;
import util.StringHelper;
import viewcompat.InsetsBuilder;
import viewcompat.InsetsBuilderApi29;
import viewcompat.InsetsBuilderApi30;
import viewcompat.InsetsBuilderLegacy;
import viewcompat.InsetsDispatcher;
import viewcompat.InsetsImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCompatHelper;
import viewcompat.WindowInsetsWrapper;
import work.FailureState;
import work.OperationResult;
import work.SuccessState;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.qu;
import com.google.android.gms.internal.ads.r8;
import com.google.android.gms.internal.ads.t8;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.wm;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each interface below is served by a different constructor's layout of payload and owner: getSql
 * and bindTo assume the query layout, onApplyWindowInsets the ViewPager one, and updateCellInfo
 * and updateSignalStrength the SignalMonitor one.
 */
public final class CellInfoHolder implements Query, InsetsListener, OperationResult, r8, qu, ResultCallback, EventCallback, CompletionListener {
    /**
     * Role code set by the constructors. It is fixed at 0, 4, 7, 8, 10, 11, 12, 15, 16, 18, 21, 28
     * or 29, or it is whatever the caller passes to the general, int-only and SignalMonitor
     * constructors. Only toString reads it, to choose between kind 16, kind 29 and the default
     * Object text.
     */
    public int kind;

    /**
     * Untyped first slot whose real type depends on the constructor, for example a SQL string, a
     * Rect, a TextView, a ListView, a CopyOnWriteArrayList or the latest cell list. updateCellInfo
     * and updateSignalStrength overwrite it after construction.
     */
    public Object payload;

    /**
     * Untyped second slot, usually the object this holder works for or reports back to, such as a
     * ViewPager, a SignalMonitor, a Handler or a bind-argument array. Methods cast it without
     * checking.
     */
    public Object owner;

    /**
     * General constructor that stores the three values as given. The caller must supply the types
     * that later method calls will cast to. The String-only constructor reaches here with kind 7
     * and a null owner.
     */
    public CellInfoHolder(int kind, Object payload, Object owner) {
        this.kind = kind;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Same as the general constructor, but owner comes first and the kind code last; create() uses
     * it for kind 21. The argument order matters because both slots are plain Object, so a swap
     * still compiles.
     */
    public CellInfoHolder(Object owner, Object typeKey, int typeCode) {
        this.owner = owner;
        this.payload = typeKey;
        this.kind = typeCode;
    }

    /**
     * Kind 4: owner is the j0_2 whose q field the dispatchOnFragment methods read. payload starts
     * as an empty CopyOnWriteArrayList that those methods iterate; that list type lets an iterator
     * walk a snapshot while other threads add or remove entries.
     */
    public CellInfoHolder(final androidx.fragment.app.j0_2 fragmentManagerImpl) {
        this.kind = 4;
        this.payload = new CopyOnWriteArrayList<>();
        this.owner = fragmentManagerImpl;
    }

    /**
     * Kind 15 pairs the ad adapter in payload with the mediation listener in owner.
     */
    public CellInfoHolder(AbstractAdViewAdapter adapter, BannerListener mediationListener) {
        this.kind = 15;
        this.payload = adapter;
        this.owner = mediationListener;
    }

    /**
     * Branches on the kind. 19 gets a ConcurrentHashMap and an AtomicInteger starting at 0, 25
     * leaves both slots null, and 27 gets two synchronized weak-key maps of the shape completeAll
     * expects. Every other value builds the work-state pair that markState writes to.
     */
    public CellInfoHolder(int kind) {
        this.kind = kind;
        if (kind != 19) {
            if (kind != 25) {
                if (kind != 27) {
                    // Fallback for kinds other than 19, 25 and 27: payload receives the object
                    // whose lock and fields markState uses, and owner the ResultFuture that
                    // markState completes.
                    this.payload = new androidx.lifecycle.s_2();
                    this.owner = new ResultFuture();
                    // Both fields must be assigned before this call, because markState casts
                    // payload and owner.
                    markState(OperationResult.INITIAL_STATE);
                    return;
                }
                // Weak keys let an entry vanish once nothing else references its key. The
                // synchronized wrappers give completeAll one object per map to lock while it
                // copies, which matches the lock Collections.synchronizedMap uses on itself.
                this.payload = Collections.synchronizedMap(new WeakHashMap<>());
                this.owner = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            }
            return;
        }
        // Kind 19: a thread-safe map in payload and a counter in owner that starts at zero.
        this.payload = new ConcurrentHashMap<>();
        this.owner = new AtomicInteger(0);
    }

    public CellInfoHolder(final ViewPager pager) {
        this.kind = 8;
        // Kind 8: owner is the pager whose children onApplyWindowInsets walks. payload is one Rect
        // that every insets pass reuses, so no new one is allocated each time.
        this.owner = pager;
        this.payload = new Rect();
    }

    /**
     * payload stays null until updateCellInfo or updateSignalStrength stores a value.
     */
    public CellInfoHolder(final SignalMonitor monitor, final int value) {
        // kind comes from the caller rather than being fixed. owner is the SignalMonitor through
        // which updateCellInfo reaches the service and fragment, and through which
        // updateSignalStrength records levels.
        kind = value;
        owner = monitor;
    }

    /**
     * Kind 18: payload is the text that i(t8) puts into its failure message, and owner is the
     * LoadCallback it completes with null on that failure.
     */
    public CellInfoHolder(String jsFunction, LoadCallback oxWebView) {
        kind = 18;
        payload = jsFunction;
        owner = oxWebView;
    }

    /**
     * Kind 0 keeps the tracker in owner and the weak reference in payload.
     */
    public CellInfoHolder(ReferenceTracker tracker, WeakReference reference) {
        kind = 0;
        owner = tracker;
        payload = reference;
    }

    /**
     * Kind 28 stores the prompt controller in owner, whose listener onDialogAction reads, and the
     * dialog in payload.
     */
    public CellInfoHolder(PromptController oxWebViewController, AlertDialog alertDialog) {
        kind = 28;
        owner = oxWebViewController;
        payload = alertDialog;
    }

    /**
     * Kind 16 reads the info string once, at construction, and keeps it in payload for toString.
     * If getInfo throws RemoteException, the exception is handed to vu.e and payload stays null,
     * so toString then returns null.
     */
    public CellInfoHolder(AdInfoSource adShield2ExtraInfo) {
        this.kind = 16;
        this.owner = adShield2ExtraInfo;
        String token = null;
        try {
            token = adShield2ExtraInfo.getInfo();
        } catch (RemoteException e) {
            vu.e("", e);
        }
        this.payload = token;
    }

    /**
     * Query role: kind 7 with the SQL in payload and owner null. getSql then returns the string,
     * and bindTo binds no arguments.
     */
    public CellInfoHolder(String query) {
        this(7, query, null);
    }

    /**
     * Kind 29 collects name=value entries for toString. payload starts as an empty list that add
     * fills. owner must not be null, because toString prints its simple class name.
     */
    public CellInfoHolder(Object listener) {
        this.kind = 29;
        Checks.checkNotNull(listener);
        this.owner = listener;
        ArrayList<String> args = new ArrayList<>();
        this.payload = args;
    }

    /**
     * Kind 11: screen.rootView must already contain the lvSessions ListView, since the adapter is
     * attached here and a missing view would fail at setAdapter. payload is assigned before the
     * adapter is created, so the adapter receives a holder whose ListView slot is already filled.
     */
    public CellInfoHolder(DbmScreen screen) {
        this.kind = 11;
        this.owner = screen;
        ListView view = (ListView) screen.rootView.findViewById(R.id.lvSessions);
        this.payload = view;
        view.setAdapter(new DbmCursorAdapter(this));
    }

    /**
     * Kind 12: the filter dialog is created up front and kept in payload. The filter and cleanDb
     * buttons each get their own ClickHandler built with code 0 and this holder, so
     * fragment.rootView must already contain both buttons.
     */
    public CellInfoHolder(LogFragment fragment) {
        this.kind = 12;
        this.owner = fragment;
        this.payload = new LogFilterDialog(fragment);
        ((Button) fragment.rootView.findViewById(R.id.filter)).setOnClickListener(new ClickHandler(0, this));
        ((Button) fragment.rootView.findViewById(R.id.cleanDb)).setOnClickListener(new ClickHandler(0, this));
    }

    /**
     * Kind 10: payload must hold the ping TextView before setPingCommand runs, because that method
     * writes into payload. The first text comes from the fragment's current AlarmSettings, with
     * pingTimeout passed as wait and pingDeadline as timeout.
     */
    public CellInfoHolder(AlarmFragment fragment) {
        this.kind = 10;
        this.owner = fragment;
        this.payload = (TextView) fragment.view.findViewById(R.id.tvPingCommand);
        AlarmSettings settings = fragment.settings;
        setPingCommand(settings.pingHost, settings.pingCount, settings.pingInterval, settings.pingTimeout, settings.pingDeadline);
    }

    /**
     * Builds a kind 21 holder through the owner-first constructor, with a fresh wm in each slot.
     */
    public static CellInfoHolder create() {
        return new CellInfoHolder(new wm(), new wm(), 21);
    }

    /**
     * Parses a comma-separated adSize attribute into one AdSizeSpec per entry, in order. Any
     * unreadable entry, or input with no entries at all, throws IllegalArgumentException naming
     * the offending text. For example "320x50, BANNER" splits into "320x50" and "BANNER", giving
     * AdSizeSpec(320, 50) and then AdSizeSpec.BANNER.
     */
    public static AdSizeSpec[] parseAdSizes(String stringGivenByUser) {
        // The separator absorbs spaces around each comma, and split drops trailing empty pieces.
        // Input made only of commas and spaces, such as " , ", therefore yields zero entries and
        // reaches the empty-result check below. An empty string yields one empty entry, which
        // matches nothing and throws in the final else.
        String[] split = stringGivenByUser.split("\\s*,\\s*");
        AdSizeSpec[] result = new AdSizeSpec[split.length];
        int i = 0;
        while (true) {
            if (i >= split.length) {
                break;
            }
            String current = split[i].trim();
            // Accepts WIDTHxHEIGHT with either case of x and optional spaces around it, where
            // width is digits or FULL_WIDTH and height is digits or AUTO_HEIGHT. Each named
            // constant is allowed only on its own side, so "AUTO_HEIGHTx50" falls through to the
            // name checks and throws.
            if (current.matches("^(\\d+|FULL_WIDTH)\\s*[xX]\\s*(\\d+|AUTO_HEIGHT)$")) {
                // Neither FULL_WIDTH nor AUTO_HEIGHT contains an x, so for text that passed the
                // pattern this split gives exactly two parts.
                String[] sizeString = current.split("[xX]");
                sizeString[0] = sizeString[0].trim();
                sizeString[1] = sizeString[1].trim();
                int width;
                int height;
                // Digits that pass the pattern can still overflow int, for example
                // "99999999999x50". That NumberFormatException is rethrown as the same
                // IllegalArgumentException used for unknown names.
                try {
                    // FULL_WIDTH maps to width -1 and AUTO_HEIGHT to height -2, so "FULL_WIDTH x
                    // AUTO_HEIGHT" gives AdSizeSpec(-1, -2).
                    width = "FULL_WIDTH".equals(sizeString[0]) ? -1 : Integer.parseInt(sizeString[0]);
                    height = "AUTO_HEIGHT".equals(sizeString[1]) ? -2 : Integer.parseInt(sizeString[1]);
                } catch (NumberFormatException e) {
                    throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(current));
                }
                result[i] = new AdSizeSpec(width, height);
            } else if ("BANNER".equals(current)) {
                result[i] = AdSizeSpec.BANNER;
            } else if ("LARGE_BANNER".equals(current)) {
                result[i] = AdSizeSpec.LARGE_BANNER;
            } else if ("FULL_BANNER".equals(current)) {
                result[i] = AdSizeSpec.FULL_BANNER;
            } else if ("LEADERBOARD".equals(current)) {
                result[i] = AdSizeSpec.LEADERBOARD;
            } else if ("MEDIUM_RECTANGLE".equals(current)) {
                result[i] = AdSizeSpec.MEDIUM_RECTANGLE;
            } else if ("SMART_BANNER".equals(current)) {
                result[i] = AdSizeSpec.SMART_BANNER;
            } else if ("WIDE_SKYSCRAPER".equals(current)) {
                result[i] = AdSizeSpec.WIDE_SKYSCRAPER;
            } else if ("FLUID".equals(current)) {
                result[i] = AdSizeSpec.FLUID;
            } else if ("ICON".equals(current)) {
                result[i] = AdSizeSpec.ICON;
            } else {
                throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(current));
            }
            i++;
        }
        // Reached with a zero-length result only when the split produced no pieces. A non-empty
        // result has already had every entry checked or thrown.
        if (result.length == 0) {
            throw new IllegalArgumentException("Could not parse XML attribute \"adSize\": ".concat(stringGivenByUser));
        }
        return result;
    }

    /**
     * Writes a ping command line into the TextView in payload: samples goes to -c, interval to -i,
     * wait to -W and timeout to -w, and the host comes last. With samples 0 the count is left out
     * and one space is appended instead. So host "h", interval 0.5, wait 2 and timeout 10 give
     * "ping   -i 0.5 -W 2 -w 10 h".
     */
    public final void setPingCommand(String host, int samples, float interval, int wait, int timeout) {
        ((TextView) payload).setText(new StringBuilder("ping ").append(samples == 0 ? " " : AdsUtils.concatInt(" -c ", samples)).append(" -i ").append(interval).append(" -W ").append(wait).append(" -w ").append(timeout).append(" ").append(host).toString());
    }

    /**
     * Routes a font lookup result to the FontCallback in payload by posting onto the Handler in
     * owner, so the callback side runs on that handler's thread. Status 0 posts a ResultDispatch
     * carrying the typeface; any other status posts a runnable carrying the status code instead.
     */
    public final void onTypefaceResult(FontResult result) {
        int status = result.status;
        if (status == 0) {
            FontCallback aVar = (FontCallback) payload;
            ((Handler) owner).post(new ResultDispatch(this, aVar, result.typeface, 0));
        } else {
            FontCallback aVar2 = (FontCallback) payload;
            ((Handler) owner).post(new androidx.activity.c_2(this, aVar2, status, 4));
        }
    }

    /**
     * Publishes a new work state to two places: the object in payload, whose field f is replaced
     * while holding its lock a, and the ResultFuture in owner. Runnable j is posted to the main
     * thread only when f equalled k just before the write. Doing the compare and the write under
     * one lock means two racing callers cannot both see k and both post.
     */
    public final void markState(State state) {
        boolean z;
        androidx.lifecycle.s_2 s_2Var = (androidx.lifecycle.s_2) payload;
        synchronized (s_2Var.a) {
            z = s_2Var.f == androidx.lifecycle.s_2.k;
            s_2Var.f = state;
        }
        if (z) {
            ArchTaskExecutor.getInstance().postToMainThread(s_2Var.j);
        }
        // The future is completed only for SuccessState, with the state as its value, and for
        // FailureState, with its error as the exception. Any other State updates payload but
        // leaves the future pending.
        if (state instanceof SuccessState) {
            ((ResultFuture) owner).set((SuccessState) state);
        } else if (state instanceof FailureState) {
            FailureState failure = (FailureState) state;
            ((ResultFuture) owner).setException(failure.error);
        }
    }

    public final void onDialogAction() {
        ((PromptListener) ((PromptController) owner).listener).getClass();
        throw null;
    }

    /**
     * Each map is copied while holding that map's own lock, so both loops walk stable snapshots
     * even if other threads add or remove entries meanwhile. When z is true every entry is
     * handled; otherwise only entries whose value is true are handled, so in that case every value
     * must be a non-null Boolean.
     */
    public final void completeAll(boolean z, Status status) {
        HashMap map;
        synchronized ((Map) payload) {
            map = new HashMap<>((Map) payload);
        }
        HashMap map2;
        synchronized ((Map) owner) {
            map2 = new HashMap<>((Map) owner);
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (z || (Boolean) entry.getValue()) {
                StringHelper.concatStringObject(entry.getKey());
                throw null;
            }
        }
        // Each selected TaskSource key receives trySetError with a StatusException built from
        // status. Because this loop walks the snapshot, onComplete removing a key from the live
        // map at the same time does not disturb it.
        for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
            if (z || (Boolean) entry2.getValue()) {
                ((TaskSource) entry2.getKey()).trySetError(new StatusException(status));
            }
        }
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        Field field = ViewCompatHelper.reflectedField;
        WindowInsets windowInsets = insets.toWindowInsets();
        if (windowInsets != null) {
            // The result is rewrapped only when the platform returned different insets, so an
            // unchanged pass keeps the original wrapper.
            WindowInsets applied = InsetsDispatcher.applyTo(view, windowInsets);
            if (!applied.equals(windowInsets)) {
                insets = WindowInsetsWrapper.wrap(applied, view);
            }
        }
        InsetsImpl impl = insets.impl;
        // Consumed insets leave nothing to share out, so the children are not visited and the Rect
        // is not touched.
        if (impl.isConsumed()) {
            return insets;
        }
        // All four sides of the constructor's Rect are overwritten here on each call, so values
        // from an earlier pass never carry over.
        Rect rect = (Rect) payload;
        rect.left = impl.getSystemWindowInsets().left;
        rect.top = insets.getTop();
        rect.right = impl.getSystemWindowInsets().right;
        rect.bottom = impl.getSystemWindowInsets().bottom;
        int childCount = ((ViewPager) owner).getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = ((ViewPager) owner).getChildAt(i);
            // Every child is handed the pager's insets, not the previous child's result, because
            // insets is not reassigned inside the loop. A child therefore cannot change what a
            // later sibling receives.
            WindowInsets childInsets = insets.toWindowInsets();
            WindowInsets dispatched;
            WindowInsetsWrapper childResult;
            // As with the pager, a child's result is wrapped only when it differs. When
            // toWindowInsets gives null or the child returns equal insets, the pager's values
            // count for that child.
            if (childInsets != null && !(dispatched = InsetsDispatcher.dispatchTo(childAt, childInsets)).equals(childInsets)) {
                childResult = WindowInsetsWrapper.wrap(dispatched, childAt);
            } else {
                childResult = insets;
            }
            InsetsImpl childImpl = childResult.impl;
            // Taking the minimum per side means a side drops to the lowest value any single child
            // reports, for example 0 as soon as one child reports 0.
            rect.left = Math.min(childImpl.getSystemWindowInsets().left, rect.left);
            rect.top = Math.min(childResult.getTop(), rect.top);
            rect.right = Math.min(childImpl.getSystemWindowInsets().right, rect.right);
            rect.bottom = Math.min(childImpl.getSystemWindowInsets().bottom, rect.bottom);
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        int sdk = Build.VERSION.SDK_INT;
        InsetsBuilder builder;
        // The builder class is chosen by SDK level: 30 and up, exactly 29, or older. On every
        // level only the system window insets are then set from the Rect.
        if (sdk >= 30) {
            builder = new InsetsBuilderApi30(insets);
        } else if (sdk >= 29) {
            builder = new InsetsBuilderApi29(insets);
        } else {
            builder = new InsetsBuilderLegacy(insets);
        }
        builder.setSystemWindowInsets(Insets.of(left, top, right, bottom));
        return builder.build();
    }

    @Override
    public final void bindTo(Program statement) {
        Object[] args = (Object[]) owner;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object obj = args[i];
                i++;
                if (obj == null) {
                    statement.bindNull(i);
                    continue;
                }
                if (obj instanceof byte[]) {
                    statement.bindBlob(i, (byte[]) obj);
                    continue;
                }
                // Float is widened to double, and Integer, Short and Byte to long, so only
                // bindDouble and bindLong handle numbers.
                if (obj instanceof Float) {
                    statement.bindDouble(i, ((Float) obj).floatValue());
                    continue;
                }
                if (obj instanceof Double) {
                    statement.bindDouble(i, (Double) obj);
                    continue;
                }
                if (obj instanceof Long) {
                    statement.bindLong(i, (Long) obj);
                    continue;
                }
                if (obj instanceof Integer) {
                    statement.bindLong(i, ((Integer) obj).intValue());
                    continue;
                }
                if (obj instanceof Short) {
                    statement.bindLong(i, ((Short) obj).shortValue());
                    continue;
                }
                if (obj instanceof Byte) {
                    statement.bindLong(i, ((Byte) obj).byteValue());
                    continue;
                }
                if (obj instanceof String) {
                    // bindString takes the value before the index, the reverse of the other bind
                    // calls.
                    statement.bindString((String) obj, i);
                    continue;
                }
                if (!(obj instanceof Boolean)) {
                    throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
                // Booleans are stored as 1 for true and 0 for false.
                statement.bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
            }
        }
    }

    @Override
    public final String getSql() {
        return (String) payload;
    }

    @Override
    public final boolean d(String str) {
        UtilHelper helper = AdsUtils.helper;
        AdsUtils utils = AdRuntime.instance.utils;
        AdsUtils.openUrl((Context) payload, (String) owner, str);
        return true;
    }

    @Override
    public final void onComplete(PendingTask task) {
        ((Map) ((CellInfoHolder) owner).owner).remove((TaskSource) payload);
    }

    /**
     * Appends one "name=value" entry for toString: add(3, "count") adds "count=3". A name added
     * twice is kept as two separate entries.
     */
    public final void add(Object value, String name) {
        ((List) payload).add(name + "=" + value);
    }

    public final void postToMainLooper() {
        new Handler(Looper.getMainLooper()).post(this::getClass);
    }

    /**
     * Creates a main-looper Handler on each call and posts a TypefacePost built with code 0, this
     * holder and the typeface. That runnable therefore runs on the main thread.
     */
    public final void onTypefaceRetrieved(Typeface typeFace) {
        new Handler(Looper.getMainLooper()).post(new TypefacePost(0, this, typeFace));
    }

    @Override
    public final void i(t8 errorCode) {
        String message = errorCode.toString();
        vu.g("Failed to load URL: " + ((String) payload) + "\n" + message);
        ((LoadCallback) owner).complete(null);
    }

    /**
     * Forwards the event up first. When the j0_2 in owner has a non-null q, the same-named
     * dispatch is called with true on q.j().l, before this holder's own payload list is examined.
     * An empty list ends the call right after that forwarding.
     */
    public final void dispatchOnFragmentActivityCreated(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentActivityCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same order as dispatchOnFragmentActivityCreated, for the attach event: forward with true
     * when q is set, then check this holder's list.
     */
    public final void dispatchOnFragmentAttached(boolean deactivated) {
        androidx.fragment.app.j0_2 manager = (androidx.fragment.app.j0_2) owner;
        Context host = manager.o.o;
        androidx.fragment.app.s_2 current = manager.q;
        if (current != null) {
            current.j().l.dispatchOnFragmentAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the create event.
     */
    public final void dispatchOnFragmentCreated(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the destroy event; with no q, only the local list is
     * examined.
     */
    public final void dispatchOnFragmentDestroyed(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the detach event.
     */
    public final void dispatchOnFragmentDetached(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentDetached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the pause event.
     */
    public final void dispatchOnFragmentPaused(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentPaused(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order as dispatchOnFragmentAttached, for the pre-attach event.
     */
    public final void dispatchOnFragmentPreAttached(boolean deactivated) {
        androidx.fragment.app.j0_2 manager = (androidx.fragment.app.j0_2) owner;
        Context host = manager.o.o;
        androidx.fragment.app.s_2 current = manager.q;
        if (current != null) {
            current.j().l.dispatchOnFragmentPreAttached(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the pre-create event.
     */
    public final void dispatchOnFragmentPreCreated(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentPreCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the resume event.
     */
    public final void dispatchOnFragmentResumed(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentResumed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the save-state event.
     */
    public final void dispatchOnFragmentSaveInstanceState(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentSaveInstanceState(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the start event.
     */
    public final void dispatchOnFragmentStarted(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentStarted(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 16:
                return (String) payload;
            case 29:
                StringBuilder sb = new StringBuilder(100);
                sb.append(owner.getClass().getSimpleName());
                sb.append('{');
                int length = ((List) this.payload).size();
                for (int i = 0; i < length; i++) {
                    sb.append(((List) this.payload).get(i));
                    // The separator is written only between entries, so no comma follows the last
                    // one.
                    if (i < length - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Same forward-then-check order, for the stop event.
     */
    public final void dispatchOnFragmentStopped(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentStopped(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the view-created event.
     */
    public final void dispatchOnFragmentViewCreated(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentViewCreated(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Same forward-then-check order, for the view-destroyed event.
     */
    public final void dispatchOnFragmentViewDestroyed(boolean deactivated) {
        androidx.fragment.app.s_2 current = ((androidx.fragment.app.j0_2) owner).q;
        if (current != null) {
            current.j().l.dispatchOnFragmentViewDestroyed(true);
        }
        Iterator it = ((CopyOnWriteArrayList) payload).iterator();
        if (it.hasNext()) {
            StringHelper.concatStringObject(it.next());
            if (deactivated) {
                throw null;
            }
            throw null;
        }
    }

    /**
     * Hands the loaded cursor to a CursorSwapTask built with this holder and code 0, posted on a
     * new main-looper Handler. That task therefore runs on the main thread rather than on the
     * loading thread.
     */
    public final void onCursorLoaded(Cursor cursor) {
        new Handler(Looper.getMainLooper()).post(new CursorSwapTask(this, cursor, 0));
    }

    /**
     * Stores cells in payload, then rebuilds both monitor panels from the first cell of the list
     * held by the service's refreshCallback holder, not from the cells argument directly. The path
     * runs from owner's SignalMonitor to its service cast to MyService, to that service's
     * monitorFragment, to the fragment's context cast to MainActivity. The fragment must therefore
     * be attached to a MainActivity.
     */
    public final void updateCellInfo(List cells) {
        this.payload = cells;
        MonitorFragment fragment = ((MyService) (Context) ((SignalMonitor) owner).service).monitorFragment;
        Context context = fragment.context;
        MainActivity activity = (MainActivity) context;
        List cellInfos = (List) ((CellInfoHolder) activity.service.telephonyMonitor.refreshCallback).payload;
        // A null or empty list would leave nothing to show. A list whose operator does not match
        // the current network operator is not drawn either: both cases clear the cell views
        // instead of building rows.
        if (cellInfos != null && cellInfos.size() > 0) {
            if (CellInfoFormatter.operatorMatches(((CellStateUpdater) activity.service.telephonyMonitor.cellState).networkOperator, cellInfos)) {
                // Only the first cell in the list is described; any later cells are ignored.
                CellInfo info = (CellInfo) cellInfos.get(0);
                fragment.signalLayout = (LinearLayout) fragment.view.findViewById(R.id.llAllCellInfo);
                ArrayList items = new ArrayList<>();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
                // Header view for the identity rows. It is inflated without a parent and is
                // handed, together with the rows, to the MonitorListUpdater posted below.
                TextView textView = (TextView) inflater.inflate(android.R.layout.simple_list_item_1, null);
                textView.setText("Cell Identity");
                // Integer.MAX_VALUE is the platform's CellInfo.UNAVAILABLE value, so any int field
                // equal to it is shown as the unavailable string rather than a number. Each row is
                // built by MonitorFragment.tReport from a label and that text.
                if (info instanceof CellInfoGsm) {
                    int sdk = Build.VERSION.SDK_INT;
                    CellInfoGsm gsm = (CellInfoGsm) info;
                    int arfcn = gsm.getCellIdentity().getArfcn();
                    items.add(MonitorFragment.tReport(inflater, "arfcn",
                            arfcn == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(arfcn)));
                    // The helper returns a two-element array derived from the ARFCN, band first
                    // and frequency second. Either element equal to Integer.MAX_VALUE is shown as
                    // unavailable.
                    int[] data = CellInfoFormatter.gsmBandFromArfcn(arfcn);
                    int band = data[0];
                    items.add(MonitorFragment.tReport(inflater, "band",
                            band == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(band)));
                    int freq = data[1];
                    items.add(MonitorFragment.tReport(inflater, "frequency",
                            freq == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(freq)));
                    int bsic = gsm.getCellIdentity().getBsic();
                    items.add(MonitorFragment.tReport(inflater, "bsic",
                            bsic == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(bsic)));
                    int cid = gsm.getCellIdentity().getCid();
                    items.add(MonitorFragment.tReport(inflater, "cid",
                            cid == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(cid)));
                    int lac = gsm.getCellIdentity().getLac();
                    items.add(MonitorFragment.tReport(inflater, "lac",
                            lac == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(lac)));
                    String mccString;
                    // From API 28 the MCC is read as a string, where null means unknown; older
                    // levels read the int form, where Integer.MAX_VALUE means unknown. Both
                    // unknown cases end as the unavailable text.
                    if (sdk >= 28) {
                        mccString = gsm.getCellIdentity().getMccString();
                        if (mccString == null) {
                            mccString = context.getString(R.string.unaviable);
                        }
                    } else {
                        int mcc = gsm.getCellIdentity().getMcc();
                        if (mcc == Integer.MAX_VALUE) {
                            mccString = context.getString(R.string.unaviable);
                        } else {
                            mccString = String.valueOf(mcc);
                        }
                    }
                    items.add(MonitorFragment.tReport(inflater, "mcc", mccString));
                    String mncString;
                    // Same API 28 split as for the MCC: a null string or Integer.MAX_VALUE becomes
                    // the unavailable text.
                    if (sdk >= 28) {
                        mncString = gsm.getCellIdentity().getMncString();
                        if (mncString == null) {
                            mncString = context.getString(R.string.unaviable);
                        }
                    } else {
                        int mnc = gsm.getCellIdentity().getMnc();
                        if (mnc == Integer.MAX_VALUE) {
                            mncString = context.getString(R.string.unaviable);
                        } else {
                            mncString = String.valueOf(mnc);
                        }
                    }
                    items.add(MonitorFragment.tReport(inflater, "mnc", mncString));
                    // The operator row exists only from API 28, so on older levels the GSM list
                    // has one row fewer.
                    if (sdk >= 28) {
                        String mobileNetworkOperator = gsm.getCellIdentity().getMobileNetworkOperator();
                        items.add(MonitorFragment.tReport(inflater, "mobileNetworkOperator",
                                mobileNetworkOperator == null ? context.getString(R.string.unaviable) : mobileNetworkOperator));
                    }
                } else if (info instanceof CellInfoWcdma) {
                    // UMTS rows follow the same unavailable rules as GSM, in the order cid, lac,
                    // mcc, mnc, operator, psc, uarfcn, then band and frequency derived from the
                    // UARFCN.
                    int sdk = Build.VERSION.SDK_INT;
                    CellInfoWcdma wcdma = (CellInfoWcdma) info;
                    int cid = wcdma.getCellIdentity().getCid();
                    items.add(MonitorFragment.tReport(inflater, "cid",
                            cid == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(cid)));
                    int lac = wcdma.getCellIdentity().getLac();
                    items.add(MonitorFragment.tReport(inflater, "lac",
                            lac == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(lac)));
                    String mccString;
                    if (sdk >= 28) {
                        mccString = wcdma.getCellIdentity().getMccString();
                        if (mccString == null) {
                            mccString = context.getString(R.string.unaviable);
                        }
                    } else {
                        int mcc = wcdma.getCellIdentity().getMcc();
                        if (mcc == Integer.MAX_VALUE) {
                            mccString = context.getString(R.string.unaviable);
                        } else {
                            mccString = String.valueOf(mcc);
                        }
                    }
                    items.add(MonitorFragment.tReport(inflater, "mcc", mccString));
                    String mncString;
                    if (sdk >= 28) {
                        mncString = wcdma.getCellIdentity().getMncString();
                        if (mncString == null) {
                            mncString = context.getString(R.string.unaviable);
                        }
                    } else {
                        int mnc = wcdma.getCellIdentity().getMnc();
                        if (mnc == Integer.MAX_VALUE) {
                            mncString = context.getString(R.string.unaviable);
                        } else {
                            mncString = String.valueOf(mnc);
                        }
                    }
                    items.add(MonitorFragment.tReport(inflater, "mnc", mncString));
                    if (sdk >= 28) {
                        String mobileNetworkOperator = wcdma.getCellIdentity().getMobileNetworkOperator();
                        items.add(MonitorFragment.tReport(inflater, "mobileNetworkOperator",
                                mobileNetworkOperator == null ? context.getString(R.string.unaviable) : mobileNetworkOperator));
                    }
                    int psc = wcdma.getCellIdentity().getPsc();
                    items.add(MonitorFragment.tReport(inflater, "psc",
                            psc == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(psc)));
                    int uarfcn = wcdma.getCellIdentity().getUarfcn();
                    items.add(MonitorFragment.tReport(inflater, "uarfcn",
                            uarfcn == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(uarfcn)));
                    int[] data = CellInfoFormatter.umtsBandFromUarfcn(uarfcn);
                    int band = data[0];
                    items.add(MonitorFragment.tReport(inflater, "band",
                            band == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(band)));
                    int freq = data[1];
                    items.add(MonitorFragment.tReport(inflater, "frequency",
                            freq == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(freq)));
                } else if (info instanceof CellInfoLte) {
                    // From API 30 every LTE band is listed, each value followed by ", ". So bands
                    // {3, 7} show as "3, 7, ", and an empty array shows the unavailable text.
                    if (Build.VERSION.SDK_INT >= 30) {
                        int[] bands = ((CellInfoLte) info).getCellIdentity().getBands();
                        String container;
                        if (bands.length == 0) {
                            container = context.getString(R.string.unaviable);
                        } else {
                            int len = bands.length;
                            container = "";
                            for (int i = 0; i < len; i++) {
                                container = container + String.valueOf(bands[i]) + ", ";
                            }
                        }
                        items.add(MonitorFragment.tReport(inflater, "bands", container));
                    }
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        // Bandwidth is read only from API 28 and follows the same
                        // Integer.MAX_VALUE rule.
                        int bandwidth = ((CellInfoLte) info).getCellIdentity().getBandwidth();
                        items.add(MonitorFragment.tReport(inflater, "bandWidth",
                                bandwidth == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                : String.valueOf(bandwidth)));
                    }
                    CellInfoLte lte = (CellInfoLte) info;
                    int ci = lte.getCellIdentity().getCi();
                    items.add(MonitorFragment.tReport(inflater, "ci",
                            ci == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(ci)));
                    int earfcn = lte.getCellIdentity().getEarfcn();
                    items.add(MonitorFragment.tReport(inflater, "earfcn",
                            earfcn == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(earfcn)));
                    // Band and frequency come from the EARFCN through the LTE helper, in the same
                    // two-slot form as the GSM and UMTS cases.
                    int[] data = CellInfoFormatter.lteBandFromEarfcn(earfcn);
                    int band = data[0];
                    items.add(MonitorFragment.tReport(inflater, "band",
                            band == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(band)));
                    int freq = data[1];
                    items.add(MonitorFragment.tReport(inflater, "frequency",
                            freq == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(freq)));
                    String mccString;
                    if (sdk >= 28) {
                        mccString = lte.getCellIdentity().getMccString();
                        if (mccString == null) {
                            mccString = context.getString(R.string.unaviable);
                        }
                    } else {
                        int mcc = lte.getCellIdentity().getMcc();
                        if (mcc == Integer.MAX_VALUE) {
                            mccString = context.getString(R.string.unaviable);
                        } else {
                            mccString = String.valueOf(mcc);
                        }
                    }
                    items.add(MonitorFragment.tReport(inflater, "mcc", mccString));
                    String mncString;
                    if (sdk >= 28) {
                        mncString = lte.getCellIdentity().getMncString();
                        if (mncString == null) {
                            mncString = context.getString(R.string.unaviable);
                        }
                    } else {
                        int mnc = lte.getCellIdentity().getMnc();
                        if (mnc == Integer.MAX_VALUE) {
                            mncString = context.getString(R.string.unaviable);
                        } else {
                            mncString = String.valueOf(mnc);
                        }
                    }
                    items.add(MonitorFragment.tReport(inflater, "mnc", mncString));
                    if (sdk >= 28) {
                        String mobileNetworkOperator = lte.getCellIdentity().getMobileNetworkOperator();
                        items.add(MonitorFragment.tReport(inflater, "mobileNetworkOperator",
                                mobileNetworkOperator == null ? context.getString(R.string.unaviable) : mobileNetworkOperator));
                    }
                    int pci = lte.getCellIdentity().getPci();
                    items.add(MonitorFragment.tReport(inflater, "pci",
                            pci == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(pci)));
                    int tac = lte.getCellIdentity().getTac();
                    items.add(MonitorFragment.tReport(inflater, "tac",
                            tac == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(tac)));
                } else {
                    // Any other cell type adds rows only when it is CellInfoNr on API 29 or
                    // higher, and each NR row is further gated on API 30. On API 29, or for any
                    // other cell type, the identity header is posted with an empty row list.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 29 && info instanceof CellInfoNr) {
                        if (sdk >= 30) {
                            int[] bands = ((CellIdentityNr) info.getCellIdentity()).getBands();
                            String container2;
                            if (bands.length == 0) {
                                container2 = context.getString(R.string.unaviable);
                            } else {
                                int len2 = bands.length;
                                container2 = "";
                                for (int i2 = 0; i2 < len2; i2++) {
                                    container2 = container2 + String.valueOf(bands[i2]) + ", ";
                                }
                            }
                            items.add(MonitorFragment.tReport(inflater, "bands", container2));
                        }
                        int sdkNr = Build.VERSION.SDK_INT;
                        if (sdkNr >= 30) {
                            String mccString2 = ((CellIdentityNr) info.getCellIdentity()).getMccString();
                            items.add(MonitorFragment.tReport(inflater, "mcc",
                                    mccString2 == null ? context.getString(R.string.unaviable) : mccString2));
                        }
                        if (sdkNr >= 30) {
                            String mncString2 = ((CellIdentityNr) info.getCellIdentity()).getMncString();
                            items.add(MonitorFragment.tReport(inflater, "mnc",
                                    mncString2 == null ? context.getString(R.string.unaviable) : mncString2));
                        }
                        if (sdkNr >= 30) {
                            // NCI is a long, so its unavailable value is Long.MAX_VALUE rather
                            // than Integer.MAX_VALUE.
                            long nci = ((CellIdentityNr) info.getCellIdentity()).getNci();
                            items.add(MonitorFragment.tReport(inflater, "nci",
                                    nci == Long.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(nci)));
                        }
                        if (sdkNr >= 30) {
                            int nrarfcn = ((CellIdentityNr) info.getCellIdentity()).getNrarfcn();
                            items.add(MonitorFragment.tReport(inflater, "nrArfcn",
                                    nrarfcn == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                    : String.valueOf(nrarfcn)));
                            int[] data9 = {Integer.MAX_VALUE, Integer.MAX_VALUE};
                            int band5 = data9[0];
                            items.add(MonitorFragment.tReport(inflater, "band",
                                    band5 == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(band5)));
                            int freq4 = data9[1];
                            items.add(MonitorFragment.tReport(inflater, "frequency",
                                    freq4 == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(freq4)));
                        }
                        if (sdkNr >= 30) {
                            int pci = ((CellIdentityNr) info.getCellIdentity()).getPci();
                            items.add(MonitorFragment.tReport(inflater, "pci",
                                    pci == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(pci)));
                        }
                        if (sdkNr >= 30) {
                            int tac = ((CellIdentityNr) info.getCellIdentity()).getTac();
                            items.add(MonitorFragment.tReport(inflater, "tac",
                                    tac == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(tac)));
                        }
                    }
                }
                MainActivity activity1 = (MainActivity) context;
                // Rows are built here and handed to eventHandler, so the layout itself is changed
                // only on the main thread. The last argument distinguishes the identity list (1)
                // from the strength list (0).
                activity1.service.eventHandler.post(new MonitorListUpdater(fragment, textView, items, 1));
                // The strength comes from the same cell list through CellInfoFormatter.strengthOf
                // and is matched against the same four types. Any other type posts the strength
                // header with no rows.
                CellSignalStrength strength = CellInfoFormatter.strengthOf(cellInfos);
                fragment.infoLayout = (LinearLayout) fragment.view.findViewById(R.id.cellSignalStrength);
                LayoutInflater infalInflater = (LayoutInflater) context.getSystemService("layout_inflater");
                ArrayList crc = new ArrayList<>();
                TextView textView2 = (TextView) infalInflater.inflate(android.R.layout.simple_list_item_1, null);
                textView2.setText("Cell Signal Strength");
                // Strength rows follow the identity pattern: each getter is gated at the API level
                // where it exists, and Integer.MAX_VALUE shows the unavailable text. For GSM, bit
                // error rate needs API 29, RSSI API 30 and timing advance API 26, while ASU level
                // and dBm are read on every level.
                if (strength instanceof CellSignalStrengthGsm) {
                    CellSignalStrengthGsm gsm = (CellSignalStrengthGsm) strength;
                    int asuLevel = gsm.getAsuLevel();
                    crc.add(MonitorFragment.tReport(infalInflater, "asuLevel",
                            asuLevel == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(asuLevel)));
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 29) {
                        int bitErrorRate = gsm.getBitErrorRate();
                        crc.add(MonitorFragment.tReport(infalInflater, "bItErrorRate",
                                bitErrorRate == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                : String.valueOf(bitErrorRate)));
                    }
                    crc.add(MonitorFragment.tReport(infalInflater, "dbm", String.valueOf(gsm.getDbm())));
                    if (sdk >= 30) {
                        int rssi = gsm.getRssi();
                        crc.add(MonitorFragment.tReport(infalInflater, "rssi",
                                rssi == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(rssi)));
                    }
                    if (sdk >= 26) {
                        int timingAdvance = gsm.getTimingAdvance();
                        crc.add(MonitorFragment.tReport(infalInflater, "timingAdvance",
                                timingAdvance == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                : String.valueOf(timingAdvance)));
                    }
                } else if (strength instanceof CellSignalStrengthWcdma) {
                    CellSignalStrengthWcdma wcdma = (CellSignalStrengthWcdma) strength;
                    int asuLevel = wcdma.getAsuLevel();
                    crc.add(MonitorFragment.tReport(infalInflater, "asuLevel",
                            asuLevel == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(asuLevel)));
                    int dbm = wcdma.getDbm();
                    crc.add(MonitorFragment.tReport(infalInflater, "dbm",
                            dbm == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(dbm)));
                    // Ec/No is read only on API 30 and later; ASU level and dBm are read on every
                    // level.
                    if (Build.VERSION.SDK_INT >= 30) {
                        int ecNo = wcdma.getEcNo();
                        crc.add(MonitorFragment.tReport(infalInflater, "Ec/No",
                                ecNo == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(ecNo)));
                    }
                } else if (strength instanceof CellSignalStrengthLte) {
                    CellSignalStrengthLte lte = (CellSignalStrengthLte) strength;
                    int asuLevel = lte.getAsuLevel();
                    crc.add(MonitorFragment.tReport(infalInflater, "asuLevel",
                            asuLevel == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(asuLevel)));
                    int sdk = Build.VERSION.SDK_INT;
                    // For LTE, CQI, RSRP, RSRQ and RSSNR need API 26 and RSSI needs API 29, while
                    // ASU level, dBm and timing advance are read on every level.
                    if (sdk >= 26) {
                        int cqi = lte.getCqi();
                        crc.add(MonitorFragment.tReport(infalInflater, "cqi",
                                cqi == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(cqi)));
                    }
                    int dbm = lte.getDbm();
                    crc.add(MonitorFragment.tReport(infalInflater, "dbm",
                            dbm == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(dbm)));
                    if (sdk >= 26) {
                        int rsrp = lte.getRsrp();
                        crc.add(MonitorFragment.tReport(infalInflater, "rsrp",
                                rsrp == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(rsrp)));
                    }
                    if (sdk >= 26) {
                        int rsrq = lte.getRsrq();
                        crc.add(MonitorFragment.tReport(infalInflater, "rsrq",
                                rsrq == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(rsrq)));
                    }
                    if (sdk >= 29) {
                        int rssi = lte.getRssi();
                        crc.add(MonitorFragment.tReport(infalInflater, "rssi",
                                rssi == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(rssi)));
                    }
                    if (sdk >= 26) {
                        int rssnr = lte.getRssnr();
                        crc.add(MonitorFragment.tReport(infalInflater, "rssnr",
                                rssnr == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(rssnr)));
                    }
                    int timingAdvance = lte.getTimingAdvance();
                    crc.add(MonitorFragment.tReport(infalInflater, "timingAdvance",
                            timingAdvance == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                            : String.valueOf(timingAdvance)));
                } else {
                    int sdk = Build.VERSION.SDK_INT;
                    // NR strength is read only on API 29 and later, where CellSignalStrengthNr
                    // exists; the inner checks repeat that same level.
                    if (sdk >= 29 && strength instanceof CellSignalStrengthNr) {
                        if (sdk >= 29) {
                            int asuLevel2 = ((CellSignalStrengthNr) strength).getAsuLevel();
                            crc.add(MonitorFragment.tReport(infalInflater, "asuLevel",
                                    asuLevel2 == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                    : String.valueOf(asuLevel2)));
                        }
                        if (sdk >= 29) {
                            int csiRsrp = ((CellSignalStrengthNr) strength).getCsiRsrp();
                            crc.add(MonitorFragment.tReport(infalInflater, "csiRsrp",
                                    csiRsrp == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                    : String.valueOf(csiRsrp)));
                        }
                        if (sdk >= 29) {
                            int csiRsrq = ((CellSignalStrengthNr) strength).getCsiRsrq();
                            crc.add(MonitorFragment.tReport(infalInflater, "csiRsrq",
                                    csiRsrq == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                    : String.valueOf(csiRsrq)));
                        }
                        if (sdk >= 29) {
                            int csiSinr = ((CellSignalStrengthNr) strength).getCsiSinr();
                            crc.add(MonitorFragment.tReport(infalInflater, "csiSinr",
                                    csiSinr == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                    : String.valueOf(csiSinr)));
                        }
                        if (sdk >= 29) {
                            int dbm = ((CellSignalStrengthNr) strength).getDbm();
                            crc.add(MonitorFragment.tReport(infalInflater, "dbm",
                                    dbm == Integer.MAX_VALUE ? context.getString(R.string.unaviable) : String.valueOf(dbm)));
                        }
                        if (sdk >= 29) {
                            int ssRsrp = ((CellSignalStrengthNr) strength).getSsRsrp();
                            crc.add(MonitorFragment.tReport(infalInflater, "ssRsrp",
                                    ssRsrp == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                    : String.valueOf(ssRsrp)));
                        }
                        if (sdk >= 29) {
                            int ssRsrq = ((CellSignalStrengthNr) strength).getSsRsrq();
                            crc.add(MonitorFragment.tReport(infalInflater, "ssRsrq",
                                    ssRsrq == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                    : String.valueOf(ssRsrq)));
                        }
                        if (sdk >= 29) {
                            int ssSinr = ((CellSignalStrengthNr) strength).getSsSinr();
                            crc.add(MonitorFragment.tReport(infalInflater, "ssSinr",
                                    ssSinr == Integer.MAX_VALUE ? context.getString(R.string.unaviable)
                                    : String.valueOf(ssSinr)));
                        }
                    }
                }
                // Second hand-off to eventHandler, with 0 marking the strength list. Both panels
                // are queued on the same handler, identity first.
                activity1.service.eventHandler.post(new MonitorListUpdater(fragment, textView2, crc, 0));
            } else {
                // The operator does not match, so the panels are cleared rather than filled with
                // another operator's cell.
                fragment.clearCellViews();
            }
        } else {
            // No cells were reported, so the panels are cleared.
            fragment.clearCellViews();
        }
    }

    /**
     * When the dbmAlternative setting is off, this keeps the latest SignalStrength in payload and
     * passes a dBm level to the monitor's recordSignal. The level is read with a generation worked
     * out from both the data and the voice network type of the monitor's cell state. When the
     * setting is on, nothing happens here and payload keeps its previous value.
     */
    public final void updateSignalStrength(SignalStrength signalStrength) {
        Object monitor = owner;
        if (!((MyService) (Context) ((SignalMonitor) monitor).service).settings.dbmAlternative) {
            this.payload = signalStrength;
            int level = CellInfoFormatter.readDbm(signalStrength, CellInfoFormatter.combinedGeneration(((CellStateUpdater) ((SignalMonitor) monitor).cellState).dataNetworkType, ((CellStateUpdater) ((SignalMonitor) monitor).cellState).voiceNetworkType));
            ((SignalMonitor) owner).recordSignal(level);
        }
    }
}
