/*
 * Watches the phone's signal and service state for MyService. recordSignal turns each reading into
 * per-generation averages, a database row update, notification and overlay updates and an alarm
 * check. For kind 0, registerListeners subscribes through TelephonyCallback or PhoneStateListener
 * and unregisterListeners undoes either path. startMonitoring and stopMonitoring queue
 * ServiceUpdateTask at the front of workerHandler. Kinds 1 and 2 reuse the same fields for a chain
 * of providers built in the constructor, which createCollector later reads to assemble a zp0 from
 * many sources.
 */
package app.belterix.monitor;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.torvirix.belterix.MyService;
import app.ads.AdsConfig;
import app.common.IndexedFunction;
import app.tasks.TaskRunnable;
import app.ui.CellInfoHolder;
import app.ui.PageLifecycle;
import app.util.CellInfoFormatter;
import com.google.android.gms.internal.ads.au0;
import com.google.android.gms.internal.ads.bs1;
import com.google.android.gms.internal.ads.bv;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.cl1;
import com.google.android.gms.internal.ads.co0;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.dg0;
import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.fl1;
import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.ads.gr;
import com.google.android.gms.internal.ads.hl1;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.ie0;
import com.google.android.gms.internal.ads.il1;
import com.google.android.gms.internal.ads.ip0;
import com.google.android.gms.internal.ads.ir1;
import com.google.android.gms.internal.ads.iv0;
import com.google.android.gms.internal.ads.jq0;
import com.google.android.gms.internal.ads.ku;
import com.google.android.gms.internal.ads.l21;
import com.google.android.gms.internal.ads.lv0;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.rp0;
import com.google.android.gms.internal.ads.rr;
import com.google.android.gms.internal.ads.sn0;
import com.google.android.gms.internal.ads.sq0;
import com.google.android.gms.internal.ads.uh;
import com.google.android.gms.internal.ads.wm;
import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.yp0;
import com.google.android.gms.internal.ads.yt0;
import com.google.android.gms.internal.ads.yv0;
import com.google.android.gms.internal.ads.yz;
import com.google.android.gms.internal.ads.zp0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Each constructor sets a different kind and stores different object types in the same Object
 * fields, so a cast is only valid for the kind that filled the field. For example,
 * telephonyManager holds a TelephonyManager for kind 0 but the holder itself for kinds 1 and 2.
 */
public final class SignalMonitor {
    /**
     * Fixed by the constructor that ran: 0 for a Context, 1 for (bz, sq0), 2 for (bz, jq0). Every
     * cast on the Object fields below depends on it.
     */
    public final int kind;
    /**
     * Kind 0: a ServiceStateCallback, but only after registerListeners took the API 31 path. Kind
     * 1: the GMS_SIGNALS provider. Kind 2: the yz built with 2.
     */
    public Object serviceStateCallback;
    public final Object telephonyManager;
    /**
     * Kind 0: a SignalStrengthCallback from the API 31 path. Kind 1: the BUILD_URL provider. Kind
     * 2: the GMS_SIGNALS provider.
     */
    public Object signalStrengthCallback;
    /**
     * Kind 0: the CellStateListener in mode 1. Kind 1: the HTTP provider. Kind 2: the BUILD_URL
     * provider.
     */
    public Object serviceStateListener;
    /**
     * Kind 0: the CellStateListener in mode 2. Kind 1: the PRE_PROCESS provider. Kind 2: the HTTP
     * provider.
     */
    public Object signalStrengthListener;
    /**
     * Kind 0: the CellStateListener in mode 0. Kind 1: the fl1 over the provider map. Kind 2: the
     * PRE_PROCESS provider.
     */
    public final Object cellInfoListener;
    /**
     * Never set for kind 0; the sq0 for kind 1 and the jq0 for kind 2, which createCollector casts
     * according to kind.
     */
    public Object config;
    /**
     * The Context for kind 0 and the bz component for kinds 1 and 2.
     */
    public final Object service;
    /**
     * A SubscriptionManager in kind 0, the yz built with 3 in kind 1, and the co0 result in kind
     * 2, which createCollector passes last to zp0.
     */
    public final Object subscriptionManager;
    /**
     * Kind 0: the CellStateUpdater that recordSignal reads operators and network types from. Kind
     * 1: the lv0. Kind 2: the il1.
     */
    public Object cellState;
    /**
     * Kind 0: a TaskRunnable. Kind 1: the dg0 result. Kind 2: the lv0.
     */
    public Object sink;
    /**
     * Kind 0: a CellInfoHolder in mode 14. Kind 1: the il1. Kind 2: the uh result.
     */
    public Object updateCallback;
    /**
     * Kind 0: a CellInfoHolder in mode 13. Kind 1: the co0 result. Kind 2: the dg0 result.
     */
    public Object refreshCallback;
    /**
     * Unset in kind 0; kind 1 keeps the uh result here and kind 2 keeps the fl1 map.
     */
    public Object providerMap;

    /**
     * Only for kind 0, since service is cast to MyService. Per-network stats are updated only when
     * a page exists and the SIM operator equals the network operator. The signal check, the
     * monitor update and refresh run either way.
     */
    public void recordSignal(int signalDbm) {
        PageLifecycle page = ((MyService) ((Context) this.service)).dataStore.lifecycle;
        // simOperator must be non-null whenever a page exists, since equals is called on it. A
        // reading taken while the two operator codes differ adds nothing to the averages or the
        // database.
        if (page != null && ((CellStateUpdater) this.cellState).simOperator.equals(((CellStateUpdater) this.cellState).networkOperator)) {
            // Classes 2 to 5 each pick one bucket. Any other class adds no sample, but the row
            // below is still rewritten with the current four values.
            switch (CellInfoFormatter.combinedGeneration(((CellStateUpdater) this.cellState).dataNetworkType, ((CellStateUpdater) this.cellState).voiceNetworkType)) {
                // For example, combinedGeneration returning 4 with signalDbm -95 adds -95 to
                // signal4g only; the other three averages keep their old values.
                case 2:
                    ((RunningAverage) page.signal2g).add(signalDbm);
                    break;
                case 3:
                    ((RunningAverage) page.signal3g).add(signalDbm);
                    break;
                case 4:
                    ((RunningAverage) page.signal4g).add(signalDbm);
                    break;
                case 5:
                    ((RunningAverage) page.signal5g).add(signalDbm);
                    break;
            }
            // All four values are written into the page's row, truncated to int, and the session's
            // rows are then queried again. The list therefore shows the row just updated, not a
            // stale cursor.
            AppState state = (AppState) page.appState;
            // If an average is fractional, the cast truncates toward zero, so -95.7 is stored as
            // -95.
            int dbm2g = (int) ((RunningAverage) page.signal2g).average;
            int dbm3g = (int) ((RunningAverage) page.signal3g).average;
            int dbm4g = (int) ((RunningAverage) page.signal4g).average;
            int dbm5g = (int) ((RunningAverage) page.signal5g).average;
            // rowId holds the _id of the dbmTable row this page fills.
            long rowId = state.rowId;
            // If no row has this _id, the update changes nothing and raises no error; the requery
            // below still runs.
            ContentValues values = new ContentValues();
            values.put("dbm2g", Integer.valueOf(dbm2g));
            values.put("dbm3g", Integer.valueOf(dbm3g));
            values.put("dbm4g", Integer.valueOf(dbm4g));
            values.put("dbm5g", Integer.valueOf(dbm5g));
            state.db.update("dbmTable", values, "_id=" + rowId, null);
            // Rows are filtered by session = startTime, the same millisecond value the session
            // spinner formats. rowid is aliased as _id because cursor adapters need that column.
            AppState current = (AppState) page.appState;
            ((CellInfoHolder) current.screen.cellInfo).onCursorLoaded(current.db.rawQuery("SELECT *, rowid as _id FROM dbmTable WHERE session = " + ((AppState) page.appState).startTime, null));
        }
        // The two checks are independent: either, both or neither may run for one reading.
        // refresh() runs on every call.
        if (((MyService) ((Context) this.service)).settings.dbmNotificationUpdate) {
            ((MyService) ((Context) this.service)).alarmEngine.updateNotificationDbm(signalDbm);
        }
        if (((MyService) ((Context) this.service)).overlayWindow.attached) {
            ((MyService) ((Context) this.service)).alarmEngine.showFloatingDbm(signalDbm);
        }
        ((MyService) ((Context) this.service)).alarmEngine.checkAlarm();
    }

    /**
     * API 31 and up uses TelephonyCallback on the main executor; older levels use
     * PhoneStateListener.
     */
    public void registerListeners() {
        int version = Build.VERSION.SDK_INT;
        // Build.VERSION_CODES.S is API 31. registerTelephonyCallback does not exist below it, so
        // this split must stay.
        if (version >= Build.VERSION_CODES.S) {
            ServiceStateCallback callback1 = new ServiceStateCallback(this);
            // Each callback is kept in its field so unregisterListeners can remove exactly this
            // instance.
            this.serviceStateCallback = callback1;
            ((TelephonyManager) this.telephonyManager).registerTelephonyCallback(((Context) this.service).getMainExecutor(), callback1);

            SignalStrengthCallback callback = new SignalStrengthCallback(this);
            this.signalStrengthCallback = callback;
            ((TelephonyManager) this.telephonyManager).registerTelephonyCallback(((Context) this.service).getMainExecutor(), callback);
        } else {
            ((TelephonyManager) this.telephonyManager).listen((CellStateListener) this.serviceStateListener, PhoneStateListener.LISTEN_NONE);

            // The listener from the constructor or an earlier call was just set to LISTEN_NONE, so
            // it stops receiving events before a fresh one replaces it in the field. Without that
            // step, the old instance would stay registered with no reference left to remove it.
            CellStateListener listener1 = new CellStateListener(this, 1);
            this.serviceStateListener = listener1;
            ((TelephonyManager) this.telephonyManager).listen((CellStateListener) this.serviceStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);

            ((TelephonyManager) this.telephonyManager).listen((CellStateListener) this.signalStrengthListener, PhoneStateListener.LISTEN_NONE);

            // The same swap for signal strengths: mode 2 listens for LISTEN_SIGNAL_STRENGTHS, as
            // mode 1 does for LISTEN_SERVICE_STATE.
            CellStateListener listener2 = new CellStateListener(this, 2);
            this.signalStrengthListener = listener2;
            ((TelephonyManager) this.telephonyManager).listen((CellStateListener) this.signalStrengthListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
    }

    /**
     * Posted at the front of the queue, so it runs before any work already queued on workerHandler.
     * stopMonitoring posts the same task type with mode 1.
     */
    public void startMonitoring() {
        ((MyService) ((Context) this.service)).workerHandler.postAtFrontOfQueue(new ServiceUpdateTask(this, 0));
    }

    /**
     * Works on any API level. The two callback fields stay null unless registerListeners took the
     * API 31 path, hence the null checks. All three PhoneStateListeners are set to LISTEN_NONE
     * either way, including cellInfoListener, which registerListeners never registers.
     */
    public void unregisterListeners() {
        ServiceStateCallback callback1 = (ServiceStateCallback) this.serviceStateCallback;
        if (callback1 != null) {
            ((TelephonyManager) this.telephonyManager).unregisterTelephonyCallback(callback1);
        }
        SignalStrengthCallback callback = (SignalStrengthCallback) this.signalStrengthCallback;
        if (callback != null) {
            ((TelephonyManager) this.telephonyManager).unregisterTelephonyCallback(callback);
        }
        ((TelephonyManager) this.telephonyManager).listen((CellStateListener) this.serviceStateListener, PhoneStateListener.LISTEN_NONE);
        ((TelephonyManager) this.telephonyManager).listen((CellStateListener) this.signalStrengthListener, PhoneStateListener.LISTEN_NONE);
        ((TelephonyManager) this.telephonyManager).listen((CellStateListener) this.cellInfoListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * This also goes to the front of the queue. Each front post goes ahead of everything queued,
     * so if a start and a stop are both still pending, the one posted last runs first.
     */
    public void stopMonitoring() {
        ((MyService) ((Context) this.service)).workerHandler.postAtFrontOfQueue(new ServiceUpdateTask(this, 1));
    }

    /**
     * Kind 0. The listeners and callbacks are built first and hold this. service is assigned
     * afterwards, so none of them may reach it during construction.
     */
    public SignalMonitor(Context context) {
        this.kind = 0;
        // CellStateListener modes are 1 for service state, 2 for signal strengths and 0 for cell
        // info, matching registerListeners.
        this.serviceStateListener = new CellStateListener(this, 1);
        this.signalStrengthListener = new CellStateListener(this, 2);
        this.cellInfoListener = new CellStateListener(this, 0);
        this.sink = new TaskRunnable(this);
        this.cellState = new CellStateUpdater(this);
        // config and providerMap are left null for this kind.
        this.updateCallback = new CellInfoHolder(this, 14);
        this.refreshCallback = new CellInfoHolder(this, 13);

        this.service = context;
        // The literal is the value of Context.TELEPHONY_SUBSCRIPTION_SERVICE.
        this.subscriptionManager = (SubscriptionManager) context.getSystemService("telephony_subscription_service");

        // INVALID_SUBSCRIPTION_ID means there is no default data subscription.
        // In that case the unscoped manager is used instead of a per-subscription one.
        int subscriptionId = SubscriptionManager.getDefaultDataSubscriptionId();
        // "phone" is the value of Context.TELEPHONY_SERVICE, fetched through service, which holds
        // the same context as of the line above.
        TelephonyManager manager = (TelephonyManager) ((Context) this.service).getSystemService("phone");
        // For example, a default data subscription id of 2 gives a manager scoped to that
        // subscription, while INVALID_SUBSCRIPTION_ID (-1) keeps the unscoped one.
        TelephonyManager telephonyManager = subscriptionId != SubscriptionManager.INVALID_SUBSCRIPTION_ID ? manager.createForSubscriptionId(subscriptionId) : manager;
        this.telephonyManager = telephonyManager;
        if (telephonyManager == null) {
            // config is unset here, so this throws a NullPointerException
            ((String) this.config).getClass();
        }
    }

    /**
     * Kind 1 takes its own branch. Every other kind falls to the second branch, which casts
     * service to bz and config to jq0, so only kind 2 objects get through it. The last provider
     * passed to zp0 is refreshCallback for kind 1 and subscriptionManager for kind 2. Both
     * constructors fill that field with cl1.b(new co0(r, 17)).
     */
    public zp0 createCollector() {
        // Each call builds new objects and returns a fresh zp0, calling service.f.c() again for
        // every scheduler argument; no field of this object is assigned.
        switch (this.kind) {
            case 1:
                Context context3 = (Context) ((bz) this.service).b.l;
                au0.C(context3);
                wm tracker = new wm();
                bv executor = cv.a;
                au0.C(executor);
                String adUnit = ((gr) ((sq0) this.config).k).o;
                au0.C(adUnit);
                gp0 source = new gp0(tracker, executor, adUnit, 5);
                // Kind 1 hands zp0 a one-element set: a single gp0 source wrapped in ip0 with 0L.
                // It also passes the refreshCallback provider's c() result and service.E.c().
                return new zp0(context3, executor, new HashSet(Collections.singletonList(new ip0(source, 0L, (ScheduledExecutorService) ((bz) this.service).f.c()))), (yv0) ((hl1) this.refreshCallback).c(), (ie0) ((bz) this.service).E.c());
            default:
                Context context2 = (Context) ((bz) this.service).b.l;
                au0.C(context2);
                bv executor2 = cv.a;
                au0.C(executor2);
                // config.p() is called here and again for each later request key instead of being
                // held in one variable.
                au0.C(((jq0) this.config).p());
                // ep0 is built with no arguments and wrapped with 0L; it becomes the first source
                // passed to l21.q.
                ep0 emptySource = new ep0();
                ip0 timedSource = new ip0(emptySource, 0L, (ScheduledExecutorService) ((bz) this.service).f.c());
                wm tracker2 = new wm();
                ScheduledExecutorService scheduler = (ScheduledExecutorService) ((bz) this.service).f.c();
                Context context0 = (Context) ((bz) this.service).b.l;
                au0.C(context0);
                gp0 contextSource = new gp0(tracker2, scheduler, context0, 7);
                ScheduledExecutorService timeoutScheduler = (ScheduledExecutorService) ((bz) this.service).f.c();
                // Only this source is given a delay value read from the AdsConfig flags. Every
                // other ip0 here gets 0L.
                long timeout = ((Long) AdsConfig.instance.flags.get(fh.E3)).longValue();
                ip0 timedSource2 = new ip0(contextSource, timeout, timeoutScheduler);
                wm tracker3 = new wm();
                Context context6 = (Context) ((bz) this.service).b.l;
                au0.C(context6);
                // When config.j is nonzero, values come from the rr object; when it is 0, from the
                // er object. The same choice is repeated for entries and packageInfo below.
                hq0 infoSource = new hq0(tracker3, context6, (ScheduledExecutorService) ((bz) this.service).f.c(), executor2, ((jq0) this.config).a(), (((jq0) this.config).j != 0 ? ((rr) ((jq0) this.config).l).u : ((er) ((jq0) this.config).l).r), (((jq0) this.config).j != 0 ? ((rr) ((jq0) this.config).l).j.getBoolean("is_gbid") : ((er) ((jq0) this.config).l).q));
                ip0 timedSource3 = new ip0(infoSource, 0L, (ScheduledExecutorService) ((bz) this.service).f.c());
                oo0 executorSource = new oo0(executor2, 4);
                ip0 timedSource4 = new ip0(executorSource, 0L, (ScheduledExecutorService) ((bz) this.service).f.c());
                Context context4 = (Context) ((bz) this.service).b.l;
                au0.C(context4);
                String requestKey = ((jq0) this.config).p();
                au0.C(requestKey);
                // packageSource is the only one of the five single sources passed to l21.q without
                // an ip0 wrapper.
                gp0 packageSource = new gp0(context4, requestKey, executor2);
                // Five single sources plus these six, eleven in all, go to l21.q. Every index 0 to
                // 5 is filled before that call.
                yp0[] sources = new yp0[6];
                Context context5 = (Context) ((bz) this.service).b.l;
                au0.C(context5);
                sources[0] = new gp0(new IndexedFunction(15), executor2, context5, 4);
                jq0 listRequest = (jq0) this.config;
                List entries = listRequest.j != 0 ? ((rr) listRequest.l).n : ((er) listRequest.l).p;
                au0.C(entries);
                sources[1] = new gp0(new IndexedFunction(25), executor2, entries, 6);
                wm tracker4 = new wm();
                jq0 packageRequest = (jq0) this.config;
                String ms;
                // With j == 0, ms is read directly. Otherwise a missing "ms" value (null) becomes
                // "", so a later step always receives a string.
                switch (packageRequest.j) {
                    case 0:
                        ms = ((er) packageRequest.l).m;
                        break;
                    default:
                        ms = ((rr) packageRequest.l).j.getString("ms");
                        if (ms == null) {
                            ms = "";
                        }
                        break;
                }
                au0.C(ms);
                PackageInfo packageInfo = packageRequest.j != 0 ? ((rr) packageRequest.l).o : ((er) packageRequest.l).l;
                packageRequest.a();
                // ms and packageInfo are both chosen by packageRequest.j, so for a given j they
                // come from the same object, the rr or the er.
                sources[2] = new yn0(tracker4, executor2, ms, packageInfo);

                wm tracker5 = new wm();
                ((jq0) this.config).a();
                Context context7 = (Context) ((bz) this.service).b.l;
                au0.C(context7);
                // service.M.c() is called once here for sources[3] and again for sources[5], so
                // each source receives the value of its own call.
                ku cache = (ku) ((bz) this.service).M.c();
                ScheduledExecutorService cacheScheduler = (ScheduledExecutorService) ((bz) this.service).f.c();
                String requestKey2 = ((jq0) this.config).p();
                au0.C(requestKey2);
                sources[3] = new rp0(tracker5, context7, cache, cacheScheduler, executor2, requestKey2);
                // sources[4] is the only slot taken directly from the service component, cast to
                // yp0 with no wrapper.
                sources[4] = (yp0) ((bz) this.service).n0.c();

                String requestKey3 = ((jq0) this.config).p();
                au0.C(requestKey3);
                IndexedFunction function14 = new IndexedFunction(14);
                ku cache2 = (ku) ((bz) this.service).M.c();
                ScheduledExecutorService cacheScheduler2 = (ScheduledExecutorService) ((bz) this.service).f.c();
                sources[5] = new sn0(requestKey3, function14, cache2, cacheScheduler2, executor2);
                // The five single sources are passed first, followed by sources[0] through
                // sources[5] in index order.
                l21 sourceList = l21.q(timedSource, timedSource2, timedSource3, timedSource4, packageSource, sources);
                // zp0 receives executor2, the cv.a executor that most sources in this branch were
                // also built with.
                return new zp0(context2,
                        executor2,
                        sourceList,
                        (yv0) ((hl1) this.subscriptionManager).c(),
                        (ie0) ((bz) this.service).E.c());
        }
    }

    /**
     * Kind 1. The four providers are put into the map in fixed order (GMS_SIGNALS, BUILD_URL,
     * HTTP, PRE_PROCESS), and a LinkedHashMap keeps that order. A null provider aborts
     * construction with an NPE naming "provider".
     */
    public SignalMonitor(bz component, sq0 outer) {
        this.kind = 1;
        // Final fields must be assigned in every constructor; kinds 1 and 2 store this here and
        // hold no TelephonyManager.
        this.telephonyManager = this;
        this.service = component;
        this.config = outer;
        // This yz is the first argument to uh when providerMap is built below.
        this.subscriptionManager = new yz(3, outer);
        this.serviceStateCallback = cl1.b(ir1.C);
        this.signalStrengthCallback = cl1.b(bs1.D);
        this.serviceStateListener = cl1.b(bs1.E);
        this.signalStrengthListener = cl1.b(ir1.D);

        // static field reads keep the factory classes initialized
        int i = fl1.b;
        LinkedHashMap linkedHashMap = yt0.V(4);
        iv0 signalsKey = iv0.GMS_SIGNALS;
        hl1 signalsProvider = (hl1) this.serviceStateCallback;
        // The null checks run in map order. The first null provider stops construction before the
        // map wrapper and the chain fields after it are assigned.
        if (signalsProvider == null) {
            throw new NullPointerException("provider");
        } else {
            linkedHashMap.put(signalsKey, signalsProvider);
            iv0 buildUrlKey = iv0.BUILD_URL;
            hl1 buildUrlProvider = (hl1) this.signalStrengthCallback;
            if (buildUrlProvider == null) {
                throw new NullPointerException("provider");
            } else {
                linkedHashMap.put(buildUrlKey, buildUrlProvider);
                iv0 httpKey = iv0.HTTP;
                hl1 httpProvider = (hl1) this.serviceStateListener;
                if (httpProvider == null) {
                    throw new NullPointerException("provider");
                } else {
                    linkedHashMap.put(httpKey, httpProvider);
                    iv0 preProcessKey = iv0.PRE_PROCESS;
                    hl1 preProcessProvider = (hl1) this.signalStrengthListener;
                    if (preProcessProvider == null) {
                        throw new NullPointerException("provider");
                    } else {
                        linkedHashMap.put(preProcessKey, preProcessProvider);
                        // Each step below reads the field set just before it: the map feeds uh, uh
                        // feeds il1, il1 feeds lv0, and lv0 feeds dg0. Reordering these
                        // assignments would pass nulls.
                        this.cellInfoListener = new fl1(linkedHashMap);

                        // Built with 14 as in kind 2, so both kinds form the same uh shape over
                        // their own map; only the first argument differs.
                        this.providerMap = cl1.b(new uh((hl1) this.subscriptionManager, ((bz) this.service).d, au0.d, (hl1) this.cellInfoListener, 14));

                        int j = il1.c;
                        // A list holding exactly one provider; il1 takes an empty list first and
                        // this one-element list second.
                        ArrayList providers = new ArrayList<>(1);
                        providers.add((hl1) this.providerMap);
                        il1 providerSet = new il1(Collections.emptyList(), providers);
                        this.updateCallback = providerSet;
                        lv0 setProvider = new lv0(providerSet);
                        this.cellState = setProvider;
                        bz serviceComponent = (bz) this.service;
                        // dg0 receives au0.d, the service component's f, the lv0 just stored in
                        // cellState, and 16; sink keeps the cl1.b result.
                        this.sink = cl1.b(new dg0(au0.d, serviceComponent.f, setProvider, 16));
                        // createCollector passes this provider last to zp0 for kind 1; it is built
                        // from service.r with 17.
                        this.refreshCallback = cl1.b(new co0(serviceComponent.r, 17));
                    }
                }
            }
        }
    }

    /**
     * Kind 2 builds the same chain, moved one field later than kind 1. The mapped providers sit in
     * signalStrengthCallback through cellInfoListener. The map is in providerMap, uh in
     * updateCallback, il1 in cellState, lv0 in sink and dg0 in refreshCallback. The yz provider is
     * built with 2 here and 3 in kind 1.
     */
    public SignalMonitor(bz component, jq0 outer) {
        this.kind = 2;
        this.telephonyManager = this;
        this.service = component;
        this.config = outer;
        this.subscriptionManager = cl1.b(new co0(((bz) this.service).r, 17));
        // Holds the yz that uh takes first, the role subscriptionManager plays in kind 1.
        this.serviceStateCallback = new yz(2, outer);
        // The same four cl1.b inputs as kind 1 (ir1.C, bs1.D, bs1.E, ir1.D), in the same map
        // order.
        this.signalStrengthCallback = cl1.b(ir1.C);
        this.serviceStateListener = cl1.b(bs1.D);
        this.signalStrengthListener = cl1.b(bs1.E);
        this.cellInfoListener = cl1.b(ir1.D);

        // static field reads keep the factory classes initialized
        int i = fl1.b;
        LinkedHashMap linkedHashMap = yt0.V(4);
        iv0 signalsKey = iv0.GMS_SIGNALS;
        hl1 signalsProvider = (hl1) this.signalStrengthCallback;
        if (signalsProvider == null) {
            throw new NullPointerException("provider");
        } else {
            linkedHashMap.put(signalsKey, signalsProvider);
            iv0 buildUrlKey = iv0.BUILD_URL;
            hl1 buildUrlProvider = (hl1) this.serviceStateListener;
            if (buildUrlProvider == null) {
                throw new NullPointerException("provider");
            } else {
                linkedHashMap.put(buildUrlKey, buildUrlProvider);
                iv0 httpKey = iv0.HTTP;
                hl1 httpProvider = (hl1) this.signalStrengthListener;
                if (httpProvider == null) {
                    throw new NullPointerException("provider");
                } else {
                    linkedHashMap.put(httpKey, httpProvider);
                    iv0 preProcessKey = iv0.PRE_PROCESS;
                    hl1 preProcessProvider = (hl1) this.cellInfoListener;
                    if (preProcessProvider == null) {
                        throw new NullPointerException("provider");
                    } else {
                        linkedHashMap.put(preProcessKey, preProcessProvider);
                        // Must be set before uh is built, because uh takes this field.
                        this.providerMap = new fl1(linkedHashMap);

                        this.updateCallback = cl1.b(new uh((hl1) this.serviceStateCallback, ((bz) this.service).d, au0.d, (fl1) this.providerMap, 14));

                        int j = il1.c;
                        ArrayList providers = new ArrayList<>(1);
                        providers.add((hl1) this.updateCallback);
                        il1 providerSet = new il1(Collections.emptyList(), providers);
                        this.cellState = providerSet;
                        lv0 setProvider = new lv0(providerSet);
                        this.sink = setProvider;

                        // dg0 gets the same arguments as in kind 1; only the field that keeps it
                        // differs.
                        this.refreshCallback = cl1.b(new dg0(au0.d, ((bz) this.service).f, setProvider, 16));
                    }
                }
            }
        }
    }
}
