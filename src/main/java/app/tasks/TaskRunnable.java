/*
 * One Runnable class whose taskType picks what run() does with target, which each case casts to a
 * different type. The mutable attempt field carries that case's integer: a notification ID, the
 * latest signal in dBm, a retry count, a visibility value or an audio focus-change code. The
 * signal-polling case reposts this same instance to the service's worker handler every 3000 ms.
 * The retry case sleeps, reads package info, stores the result on its target and submits a fresh
 * instance with attempt + 1 while the checks fail.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;

import androidx.work.impl.foreground.SystemForegroundService;

import app.ads2.AdsUtils;

import callback.IntCallback;

import app.util.CellInfoFormatter;

import com.torvirix.belterix.MyService;
import com.google.android.gms.internal.ads.ea;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.fm1;
import com.google.android.gms.internal.ads.hm1;
import com.google.android.gms.internal.ads.kv;
import com.google.android.gms.internal.ads.lv;
import com.google.android.gms.internal.ads.pv;
import com.google.android.gms.internal.ads.tb;
import com.google.android.gms.internal.ads.yt0;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import app.belterix.monitor.CellInfoResultCallback;
import app.belterix.monitor.CellStateUpdater;
import app.belterix.monitor.SignalMonitor;

public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    /**
     * Not final because the signal case overwrites it with each reading; Integer.MAX_VALUE marks
     * the absence of a reading.
     */
    public int attempt;

    public TaskRunnable(SignalMonitor monitor) {
        taskType = 1; // polls the cell signal
        target = monitor;
        attempt = Integer.MAX_VALUE;
    }

    /**
     * Used for the retry chain: attempt is both the retry number and the delay in seconds before
     * this try.
     */
    public TaskRunnable(tb runnable, int attempt) {
        taskType = 3;
        this.target = runnable;
        this.attempt = attempt;
    }

    // taskType selects the work done in run()
    public TaskRunnable(Object owner, int attempt, int taskType) {
        // Any taskType outside 0 to 5 runs the default focus-change branch, which casts target to
        // fm1.
        this.taskType = taskType;
        target = owner;
        this.attempt = attempt;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0: {
                SystemForegroundService service = (SystemForegroundService) this.target;
                // Here attempt is the ID of the notification to cancel.
                service.cancelNotification(attempt);
                break;
            }
            case 1: {
                SignalMonitor monitor = (SignalMonitor) this.target;
                Context context = (Context) monitor.service;
                int signal = Integer.MAX_VALUE;
                // Polls only when the service setting keepLocationOn is on and fine location is
                // granted; otherwise the stored reading resets and nothing is recorded.
                if (((MyService) context).settings.keepLocationOn && context.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        TelephonyManager telephonyManager = (TelephonyManager) monitor.telephonyManager;
                        Executor executor = ((Context) monitor.service).getMainExecutor();
                        // From API 29 the update is requested asynchronously on the main executor;
                        // this pass records nothing itself and hands this instance to
                        // CellInfoResultCallback.
                        telephonyManager.requestCellInfoUpdate(executor, new CellInfoResultCallback(2, this));
                    } else {
                        List<CellInfo> list = ((TelephonyManager) monitor.telephonyManager).getAllCellInfo();
                        CellInfo primary = null;
                        // A null or empty list leaves first as null when it is passed to
                        // radioType.
                        CellInfo first = list != null && list.size() > 0 ? list.get(0) : primary;
                        int cellType = CellInfoFormatter.radioType(first);
                        CellStateUpdater cellState = (CellStateUpdater) monitor.cellState;
                        // A reading counts only when the first cell's radio type equals the
                        // generation derived from the data and voice network types and the
                        // operator matches; otherwise attempt keeps its previous value.
                        if (cellType == CellInfoFormatter.combinedGeneration(cellState.dataNetworkType, cellState.voiceNetworkType)) {
                            if (CellInfoFormatter.operatorMatches(((CellStateUpdater) monitor.cellState).networkOperator, list)) {
                                CellSignalStrength strength = CellInfoFormatter.strengthOf(list);
                                if (strength != null) {
                                    // With no strength object, the recorded value stays
                                    // Integer.MAX_VALUE.
                                    signal = strength.getDbm();
                                }
                                attempt = signal;
                                monitor.recordSignal(attempt);
                            }
                        }
                    }
                } else {
                    attempt = Integer.MAX_VALUE;
                }
                ((MyService) (Context) monitor.service).workerHandler.postDelayed(this, 3000L);
                break;
            }
            case 2: {
                IntCallback cb = (IntCallback) this.target;
                cb.accept(attempt);
                break;
            }
            case 3: {
                ea result = null;
                if (attempt > 0) {
                    try {
                        // Within the retry chain, attempts 1 to 4 wait 1 to 4 seconds; an
                        // interrupt is swallowed and the try proceeds at once.
                        Thread.sleep(attempt * 1000);
                    } catch (InterruptedException ignored) {
                    }
                }
                try {
                    PackageInfo pm = ((tb) this.target).a.getPackageManager().getPackageInfo(((tb) this.target).a.getPackageName(), 0);
                    Context ctx = ((tb) this.target).a;
                    // Any failure, such as a missing package, leaves result null, which the retry
                    // check below treats as a failure.
                    result = yt0.j(ctx, ctx.getPackageName(), Integer.toString(pm.versionCode));
                } catch (Throwable ignored) {
                }
                ((tb) this.target).j = result;
                // Retries while attempt is below 4 and the result is null or fails any check in
                // this condition. Starting at 0, the runs go 0, 1, 2, 3, 4: at most five tries,
                // with waits of 1+2+3+4 = 10 seconds.
                if (attempt < 4 && (result == null || !result.f0() || result.t0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !result.g0() || !result.r0().y() || result.r0().v() == -2)) {
                    tb holder = (tb) this.target;
                    int nextVal = attempt + 1;
                    // The chain ends without resubmission when holder.n is false.
                    if (holder.n) {
                        Future future = holder.b.submit(new TaskRunnable(holder, nextVal));
                        // nextVal is 0 only when this run had attempt -1, so only that run stores
                        // its successor's Future in holder.k.
                        if (nextVal == 0) {
                            holder.k = future;
                        }
                    }
                }
                break;
            }
            case 4: {
                kv owner = (kv) this.target;
                // Forwards attempt as the visibility value to the pv view; a null view is skipped.
                lv view = owner.y;
                if (view != null) {
                    ((pv) view).onWindowVisibilityChanged(attempt);
                }
                break;
            }
            case 5: {
                ew owner = (ew) this.target;
                // Same as case 4, but reads the view from ew.o.
                lv view = owner.o;
                if (view != null) {
                    ((pv) view).onWindowVisibilityChanged(attempt);
                }
                break;
            }
            default: {
                hm1 handler = ((fm1) this.target).b;
                // Focus codes: -3 calls c(3); -2 calls b(0) then c(2); -1 calls b(-1) then a(); 1
                // calls c(1) then b(1). Any other value is only reported, with tag
                // "AudioFocusManager", so 7 gives "Unknown focus change type: 7".
                if (attempt != -3 && attempt != -2) {
                    if (attempt == -1) {
                        handler.b(-1);
                        handler.a();
                    } else if (attempt != 1) {
                        AdsUtils.reportIndexedError("Unknown focus change type: ", attempt, "AudioFocusManager");
                    } else {
                        handler.c(1);
                        handler.b(1);
                    }
                } else if (attempt != -2) {
                    handler.c(3);
                    break;
                } else {
                    handler.b(0);
                    handler.c(2);
                }
                break;
            }
        }
    }
}
