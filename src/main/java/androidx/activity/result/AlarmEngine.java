/*
 * Turns the live cell state into an alarm decision and keeps the foreground notification in step
 * with it. checkAlarm reads data and voice network types, operators and a dBm value from
 * MyService's telephonyMonitor. It then asks dbmInRange and operatorMatches per generation, or
 * compares generations in gone mode, and either starts a looping MediaPlayer or stops it; every
 * path ends in updateNotification. Between calls, b holds the last dBm that updateNotificationDbm
 * compares against, c the dBm suffix, and e the NotificationState that suppresses identical
 * rebuilds. The other constructors reuse the same five fields for an error chain that serializes
 * to JSON, a counted shared looper thread, and a record of where a view was detached.
 */
package androidx.activity.result;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.SignalStrength;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.torvirix.belterix.MyService;
import com.torvirix.belterix.R;
import com.google.android.gms.internal.ads.bz0;
import com.google.android.gms.internal.ads.kx;

import callback.ResultCallback;

import app.util.CellInfoFormatter;

import checks.Checks;

import errors.ErrorInfo;

import logging.LogUtil;

import app.belterix.monitor.CellStateUpdater;
import app.belterix.monitor.MediaPlayerActivity;
import app.belterix.monitor.SignalMonitor;

import notification.NotificationContent;

import overlay.OverlayException;

import status.NotificationState;

import app.tasks.TaskRunnable;

import app.ui.CellInfoHolder;
import app.ui.EventDispatch;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One class serves several roles, chosen by the constructor. Field a records the role: 0 is a
 * key/callback registration, 1 the service alarm logic, 2 error info, 3 a detached view's
 * placement, 4 the looper provider. What b, c, d and e hold depends on that role. Casting a field
 * that was set by another constructor throws ClassCastException.
 */
public class AlarmEngine {
    /**
     * In the alarm role every settings read goes through this field cast to MyService, so building
     * that role with any other Context makes those casts fail.
     */
    public Object d;
    /**
     * Final, so each constructor sets it exactly once; in the alarm role the NotificationState it
     * points to is still changed in place by updateNotification.
     */
    public final Object e;
    public Object c;
    /**
     * In the alarm role, the last dBm stored by checkAlarm; in the looper role, the number of
     * calls to h(), which nothing here ever decreases.
     */
    public int b;
    public int a;

    /**
     * Alarm role. d is the Context and is cast to MyService throughout. c holds the last
     * notification suffix text, and e holds the last notification state that was shown.
     */
    public AlarmEngine(Context context) {
        this.a = 1;
        // b keeps its default of 0, so updateNotificationDbm(0) before the first checkAlarm
        // changes nothing, while any other value builds a suffix.
        this.c = "";
        this.d = context;
        this.e = new NotificationState(this);
    }

    /**
     * Looper-provider role. e is the lock used by h() and b counts the calls to it. c holds the
     * thread and d the handler built on it; both are created on first use.
     */
    public AlarmEngine() {
        this.a = 4;
        this.b = 0;
        this.d = null;
        this.c = null;
        // The lock is final and created here, so every caller of h() synchronizes on the same
        // object.
        this.e = new Object();
    }

    /**
     * Error role. b is the code, c the message, d the domain, and e an optional cause of the same
     * type, so errors can form a chain.
     */
    public AlarmEngine(int code, String message, String domain, AlarmEngine cause) {
        this.a = 2;
        this.b = code;
        this.c = message;
        this.d = domain;
        this.e = cause;
    }

    /**
     * Registration role. e is the owner, c the key, b the request code and d the callback.
     */
    public AlarmEngine(ActivityResultRegistry owner, String key, int requestCode, ResultCallback callback) {
        this.a = 0;
        this.e = owner;
        this.c = key;
        this.b = requestCode;
        this.d = callback;
    }

    /**
     * Detaches the view and remembers where it was: the parent in d, the child index in b and the
     * layout params in c, so it can be put back in the same place. With no ViewGroup parent this
     * throws, and the view stays attached.
     */
    public AlarmEngine(kx adWebView) throws OverlayException {
        this.a = 3;
        // The layout params are captured while the view is still attached, so it can be re-added
        // with the same sizing.
        this.c = adWebView.getLayoutParams();
        ViewParent parent = adWebView.getParent();
        this.e = adWebView.i0();
        if (parent != null && (parent instanceof ViewGroup)) {
            ViewGroup viewGroup = (ViewGroup) parent;
            this.d = viewGroup;
            // The index must be read before removeView, because removing a child shifts the later
            // children down.
            this.b = viewGroup.indexOfChild(adWebView.G());
            ((ViewGroup) this.d).removeView(adWebView.G());
            adWebView.X0(true);
            return;
        }
        throw new OverlayException("Could not get the parent of the WebView for an overlay.");
    }

    /**
     * Error with no cause.
     */
    public AlarmEngine(int code, String message, String domain) {
        this(code, message, domain, null);
    }

    /**
     * Only one cause level is carried into ErrorInfo. The cause's own cause is passed as null, so
     * it is dropped.
     */
    public final ErrorInfo g() {
        ErrorInfo cause;
        AlarmEngine causeError = (AlarmEngine) this.e;
        if (causeError == null) {
            cause = null;
        } else {
            String domain = (String) causeError.d;
            String message = (String) causeError.c;
            cause = new ErrorInfo(causeError.b, message, domain, null, null);
        }
        // c and d are cast to String and e to AlarmEngine, types they hold only in the error role;
        // other roles throw ClassCastException here.
        return new ErrorInfo(this.b, (String) this.c, (String) this.d, cause, null);
    }

    /**
     * Returns the shared looper and starts the thread on the first call. Every call increments b
     * under the lock, so b counts users. When b is 0 but the thread already exists, the thread is
     * reused and any waiters on the lock are woken.
     */
    public final Looper h() {
        Looper looper;
        Object obj = this.e;
        synchronized (obj) {
            if (this.b == 0) {
                // The thread is started before getLooper is called, because
                // HandlerThread.getLooper returns null for a thread that was never started.
                if (((HandlerThread) this.c) == null) {
                    LogUtil.debug("Starting the looper thread.");
                    this.c = new HandlerThread("LooperProvider");
                    ((HandlerThread) this.c).start();
                    // d keeps the handler built on the new looper for code that reads it; h()
                    // itself returns only the looper.
                    this.d = new bz0(((HandlerThread) this.c).getLooper(), 0);
                    LogUtil.debug("Looper thread started.");
                } else {
                    LogUtil.debug("Resuming the looper thread");
                    // notifyAll needs the lock held, which the synchronized block guarantees; it
                    // wakes any thread waiting on e.
                    obj.notifyAll();
                }
            } else {
                // A non-zero count means an earlier call already created the thread, so null here
                // is an invalid state.
                Checks.notNull((HandlerThread) this.c, "Invalid state: handlerThread should already been initialized.");
            }
            // Example: the first call sees b at 0 and no thread, starts the thread and leaves b at
            // 1; a second call passes the null check and leaves b at 2.
            this.b++;
            // HandlerThread.getLooper waits until the thread's looper is ready, so the returned
            // looper is usable at once.
            looper = ((HandlerThread) this.c).getLooper();
        }
        return looper;
    }

    /**
     * Serializes the whole cause chain recursively. A missing cause is written as the string
     * "null", not as JSON null.
     */
    public JSONObject i() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("Code", this.b);
        jSONObject.put("Message", (String) this.c);
        jSONObject.put("Domain", (String) this.d);
        AlarmEngine cause = (AlarmEngine) this.e;
        if (cause == null) {
            jSONObject.put("Cause", "null");
        } else {
            // e is final and can only point to an object built earlier, so a chain cannot loop
            // back and the recursion always ends; a chain of three errors gives three nested JSON
            // objects.
            jSONObject.put("Cause", cause.i());
        }
        return jSONObject;
    }

    @Override
    public String toString() {
        // Only the error role has its own text; every other role uses Object.toString.
        switch (this.a) {
            case 2:
                String errorInfo = "Error forming toString output.";
                try {
                    // Pretty-prints with an indent of 2, and returns a fixed message if building
                    // the JSON fails.
                    return i().toString(2);
                } catch (JSONException unused) {
                    return errorInfo;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Returns true when the range check for this generation is off, or when signalDbm lies within
     * [min, max] inclusive. Generations outside 2-5 always pass. Example: with min -110 and max
     * -90, -100 passes and -85 fails.
     */
    public final boolean dbmInRange(int generation, int signalDbm) {
        int valueUpper;
        int valueLower;
        boolean result = true;
        switch (generation) {
            case 2:
                // Settings are read on every call, so a change on the settings page takes effect
                // at the next check without rebuilding anything.
                if (((MyService) this.d).settings.dbmAlarmSecondG) {
                    valueUpper = ((MyService) this.d).settings.dbmSecondGMax;
                    valueLower = ((MyService) this.d).settings.dbmSecondGMin;
                    // Both bounds are inclusive. If min is set above max, for example min -90 and
                    // max -110, no reading satisfies both, and the check always fails while it is
                    // enabled.
                    result =
                      (signalDbm <= valueUpper) && (signalDbm >= valueLower);
                }
                break;
            case 3:
                if (((MyService) this.d).settings.dbmAlarmThirdG) {
                valueUpper = ((MyService) this.d).settings.dbmThirdGMax;
                valueLower = ((MyService) this.d).settings.dbmThirdGMin;
                    result =
                    (signalDbm <= valueUpper) && (signalDbm >= valueLower);}
                break;

        case 4:
            if (((MyService) this.d).settings.dbmAlarmFourthG) {
                valueUpper = ((MyService) this.d).settings.dbmFourthGMax;
                valueLower = ((MyService) this.d).settings.dbmFourthGMin;
                result =
                  (signalDbm <= valueUpper) && (signalDbm >= valueLower);}
            break;
        case 5:
            if (((MyService) this.d).settings.dbmAlarmFifthG) {
                valueUpper = ((MyService) this.d).settings.dbmFifthGMax;
                valueLower = ((MyService) this.d).settings.dbmFifthGMin;
                result =
                    (signalDbm <= valueUpper) && (signalDbm >= valueLower);}
                break;
        }
        return result;
    }

    /**
     * Returns true unless the operator check is on for this generation and operator differs from
     * operatorSim. operator must be non-null when the check is on, since equals is called on it.
     * Generations outside 2-5 always pass.
     */
    public final boolean operatorMatches(int generation, String operator, String operatorSim) {
        boolean result = true;
        switch (generation) {
            case 2:
                if (((MyService) this.d).settings.simEqualSecondG) {
                    // A null operatorSim makes equals return false, so the check fails rather than
                    // throwing.
                    result = operator.equals(operatorSim);
                }
                break;
            case 3:
                if (((MyService) this.d).settings.simEqualThirdG) {
                    result = operator.equals(operatorSim);}
                break;

            case 4:
            if (((MyService) this.d).settings.simEqualFourthG) {
                result = operator.equals(operatorSim);}
                break;

                case 5:
                if (((MyService) this.d).settings.simEqualFifthG) {
                    // Case 5 is the last case, so having no break here just ends the switch.
                    result = operator.equals(operatorSim);}
            }

        return result;
    }

    /**
     * Decides whether to alarm from the current cell state, then starts or stops the sound and
     * refreshes the notification.
     */
    public final void checkAlarm() {
        int signalDbm;
        SignalMonitor signalmonitor = ((MyService) this.d).telephonyMonitor;
        // The four values are copied into locals once, so the whole decision below uses these
        // copies rather than re-reading cellState.
        int dt = ((CellStateUpdater) signalmonitor.cellState).dataNetworkType;
        int vt = ((CellStateUpdater) signalmonitor.cellState).voiceNetworkType;
        String op = ((CellStateUpdater) signalmonitor.cellState).networkOperator;
        String opSim = ((CellStateUpdater) signalmonitor.cellState).simOperator;

        // By default the dBm is read from the last SignalStrength for the combined generation. The
        // alternative setting takes it from sink instead.
        if (!((MyService) this.d).settings.dbmAlternative) {

            // readDbm takes the SignalStrength held in updateCallback's payload together with the
            // combined generation of the data and voice types.
            signalDbm = CellInfoFormatter.readDbm((SignalStrength) ((CellInfoHolder) signalmonitor.updateCallback).payload, CellInfoFormatter.combinedGeneration(dt, vt));
        } else {

            // In this mode sink's attempt field supplies the reading, and no generation is
            // involved in picking it.
            signalDbm = ((TaskRunnable) signalmonitor.sink).attempt;
        }
        // updateNotificationDbm() compares new readings against this stored value.
        this.b = signalDbm;
        boolean alarm;
        if (!((MyService) this.d).settings.modeGone) {
            // The data network decides when alarms are enabled for its generation.
            boolean dataEnabled = false;
            // A type of 0 means there is no data network, so data alarms stay off.
            if (dt != 0) {
                // A data type whose generation falls outside 2-5 also leaves dataEnabled false, so
                // the decision moves on to the voice path.
                switch (CellInfoFormatter.generationOf(dt)) {
                    case 2:
                        dataEnabled = ((MyService) this.d).settings.alarmDataSecondG;
                        break;
                    case 3:
                        dataEnabled = ((MyService) this.d).settings.alarmDataThirdG;
                        break;
                    case 4:
                        dataEnabled = ((MyService) this.d).settings.alarmDataFourthG;
                        break;
                    case 5:
                        dataEnabled = ((MyService) this.d).settings.alarmDataFifthG;
                        break;
                }
            }
            // When data alarms are on, the range is checked for the data generation and the voice
            // settings are never consulted.
            if (dataEnabled) {
                // Example: a data generation of 4, with alarmDataFourthG and dbmAlarmFourthG on, a
                // range of -110 to -90, a reading of -100 and the operator check off, gives an
                // alarm. A reading of -85 gives none, and the voice settings are still ignored.
                alarm = (dbmInRange(CellInfoFormatter.generationOf(dt), signalDbm))
                    && (operatorMatches(CellInfoFormatter.combinedGeneration(dt, vt), op, opSim));
            } else if (vt == 0) {
                // With data alarms off and no voice network, there is never an alarm.
                alarm = false;
            } else {
                boolean voiceEnabled;
                switch (CellInfoFormatter.generationOf(vt)) {
                    case 2:
                        voiceEnabled = ((MyService) this.d).settings.alarmVoiceSecondG;
                        break;
                    case 3:
                        voiceEnabled = ((MyService) this.d).settings.alarmVoiceThirdG;
                        break;
                    case 4:
                        voiceEnabled = ((MyService) this.d).settings.alarmVoiceFourthG;
                        break;
                    case 5:
                        voiceEnabled = ((MyService) this.d).settings.alarmVoiceFifthG;
                        break;
                    default:
                        // An unrecognised voice generation turns the voice path off, so there is
                        // no alarm.
                        voiceEnabled = false;
                }
                // The voice path checks the range for the voice generation but the operator for
                // the combined generation.
                alarm = voiceEnabled
                    && (dbmInRange(CellInfoFormatter.generationOf(vt), signalDbm))
                    && (operatorMatches(CellInfoFormatter.combinedGeneration(dt, vt), op, opSim));
            }
        } else {
            // Gone mode: compare the current generation with the selected one.
            int current = CellInfoFormatter.combinedGeneration(dt, vt);
            // Settings 2-5 alarm when the current generation differs from the watched one. 10
            // alarms only when there is no generation at all (0). Any other value never alarms.
            switch (((MyService) this.d).settings.goneGeneration) {
                case 2:
                    // Example: with goneGeneration 4, a current generation of 3 alarms, and a
                    // current generation of 4 does not.
                    alarm = current != 2;
                    break;
                case 3:
                    alarm = current != 3;
                    break;
                case 4:
                    alarm = current != 4;
                    break;
                case 5:
                    alarm = current != 5;
                    break;
                case 10:
                    // With 10, a phone on any generation stays silent; only a combined generation
                    // of 0 alarms.
                    alarm = current == 0;
                    break;
                default:
                    alarm = false;
            }
        }

            if (alarm) {
            MediaPlayerActivity alarmplayer = ((MyService) this.d).alarmPlayer;

            Context context = alarmplayer.context;
            // A null player counts as not playing.
            boolean isPlaying = alarmplayer.player != null && alarmplayer.player.isPlaying();
            // Setup and start run only when nothing is playing, so repeated calls do not restart a
            // sounding alarm.
            if (!isPlaying) {

            try {

                // Sources are tried in order: the configured ringtone, the system default URI, the
                // actual default ringtone, then a bundled resource. The player is reset before
                // each attempt, and an IOException from the last attempt is ignored.
                Uri alert = Uri.parse(((MyService) context).settings.ringtone);
                // reset returns the player to its idle state, the only state in which
                // setDataSource is allowed, and this includes the state left by a failed earlier
                // attempt.
                alarmplayer.player.reset();
                alarmplayer.player.setDataSource(context, alert);
             } catch (Exception ex1) {
                try {
                    // DEFAULT_RINGTONE_URI is a symbolic URI that the system resolves to whatever
                    // the current default ringtone is.
                    Uri alert = Settings.System.DEFAULT_RINGTONE_URI;
                    alarmplayer.player.reset();

                    alarmplayer.player.setDataSource(context, alert);
                } catch (Exception ex3) {
                    try {
                        Uri alert = RingtoneManager.getActualDefaultRingtoneUri(context.getApplicationContext(), RingtoneManager.TYPE_RINGTONE);
                        alarmplayer.player.reset();
                        alarmplayer.player.setDataSource(context, alert);
                    } catch (Exception ex4) {
                        try {
                            // Builds an android.resource URI under this app's package.
                            Uri uriFromFile = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + File.pathSeparator + File.separator + File.separator + context.getPackageName() + File.separator + R.raw.alarm);
                            alarmplayer.player.reset();
                            alarmplayer.player.setDataSource(context, uriFromFile);

                        } catch (IOException ignoret) {

                        }

                        }
                }
            }
            // Looping keeps the sound repeating until playback is stopped.
            alarmplayer.player.setLooping(true);
            // The stream type is applied before prepare(), as MediaPlayer requires.
            int type = ((MyService) context).settings.audioStream;
            // Use audio attributes on API 26 and later.
            if (Build.VERSION.SDK_INT >= 26) {
                // setLegacyStreamType derives the attributes from the configured stream type, so
                // both branches route the alarm to the same stream.
                alarmplayer.player.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(type).build());
            } else {
                alarmplayer.player.setAudioStreamType(type);
            }

            try {
                // Adjust the alarm volume.

                AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                // The maximum is per stream, so the percentage is applied to the same stream the
                // player was set to.
                int maxVolume = manager.getStreamMaxVolume(type);
                if (((MyService) context).settings.volumePredefined) {
                    // The volume setting is a percentage of the stream maximum, using integer
                    // division. Example: a maximum of 15 at 70 gives 15*70/100 = 10.
                    manager.setStreamVolume(type, maxVolume * ((MyService) context).settings.volume / 100, 0);
                }
                // A muted stream is raised one step whether or not a predefined volume is set.
                if (manager.isStreamMute(type)) {
                    // Flags of 0 change the volume without showing the system volume panel.
                    manager.adjustStreamVolume(type, AudioManager.ADJUST_RAISE, 0);
                }
            } catch (Exception ignore) {
            	// Unable to adjust volume for mediaplayer audiostream.
            }

            // prepare is the blocking variant, so start runs only once the source is ready; an
            // IOException from prepare skips start.
            try {
                // Prepare to play.
                alarmplayer.player.prepare();
                // Play the alarm; a player that failed to prepare stays silent.
                alarmplayer.player.start();
            } catch (IOException ignoret) {

            }


            }

            // updateNotification runs on every call, alarming or not. It rebuilds the notification
            // only when the state differs.
            updateNotification(dt, vt, true, ((MyService) this.d).settings.modeGone);
        } else {
            ((MyService) this.d).alarmPlayer.stopPlayer();
            // The sound is stopped first, so by the time the notification switches to its
            // non-alarming form the alarm is already silent.
            updateNotification(dt, vt, false, ((MyService) this.d).settings.modeGone);
        }

    }


    /**
     * Posts the text to the main thread. Integer.MAX_VALUE is shown as the unavailable text
     * instead of a number.
     */
    public final void showFloatingDbm(int dbm) {
        String text;
        if (dbm == Integer.MAX_VALUE) {
            text = "unaviable";
        } else {
            // Example: -95 becomes "-95 dBm".
            text = dbm + " dBm";
        }
        ((MyService) this.d).eventHandler.post(new EventDispatch(10, this, text));
    }

    /**
     * Updates the notification suffix only when dbm differs from b. The suffix is kept in c and
     * appended after trafficStats.speedText.
     */
    public final void updateNotificationDbm(int dbm) {
        // b is not changed here, only by checkAlarm, so repeated calls with the same new value
        // each rebuild until checkAlarm stores it. Example: with b at -100, -100 does nothing and
        // -95 sets c to "[-95 dBm]".
        if (dbm != this.b) {
            if (dbm == Integer.MAX_VALUE) {
                this.c = "[unaviable]";
            } else {
                this.c = "[" + dbm + " dBm]";
            }

            ((MyService) this.d).notificationBinder.showNotification(null, null, ((MyService) this.d).trafficStats.speedText + " " + this.c, Integer.MAX_VALUE);
        }
    }

    /**
     * Rebuilds the notification only when the data type, voice type, alarming or modeGone differs
     * from the stored NotificationState.
     */
    public final void updateNotification(int dataNetworkType, int voiceNetworkType, boolean alarming, boolean modeGone) {
        String contentText = null;
        String contentTitle = null;
        int contentInfo;

        NotificationState lastnotification = (NotificationState) this.e;
        // Example: if only alarming flips from false to true, the state is rewritten and a new
        // title and icon are built; a second identical call then does nothing.
        if(dataNetworkType != lastnotification.dataNetworkType || voiceNetworkType != lastnotification.voiceNetworkType || alarming != lastnotification.alarming || modeGone != lastnotification.modeGone) {
            // The stored state is updated before the notification is built, so the next call
            // compares against these values.
            lastnotification.dataNetworkType = dataNetworkType;
            lastnotification.voiceNetworkType = voiceNetworkType;
            lastnotification.alarming = alarming;
            lastnotification.modeGone = modeGone;
            // The icon follows the combined generation and is animated while alarming. Unknown
            // generations use the launcher icon and, outside gone mode, the running title even
            // while alarming.
            switch (CellInfoFormatter.combinedGeneration(dataNetworkType, voiceNetworkType)) {
                case 2:
                    if (alarming) {
                        if (((MyService) this.d).settings.modeGone) {
                            // The title follows settings.modeGone, not the modeGone parameter;
                            // checkAlarm passes that same setting, so on that path both agree.
                            contentTitle = ((Context) this.d).getString(R.string.notyGMGone);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyFound);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo = R.drawable.second_g_anim;
                    } else {
                        if (((MyService) this.d).settings.modeGone) {
                            contentTitle = ((Context) this.d).getString(R.string.notyGMExist);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyServiceRunning);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo = R.drawable.second_g;
                    }
                    break;
                case 3:
                    if (alarming) {
                        if (((MyService) this.d).settings.modeGone) {
                            contentTitle = ((Context) this.d).getString(R.string.notyGMGone);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyFound);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo = R.drawable.third_g_anim;
                    } else {
                        if (((MyService) this.d).settings.modeGone) {
                            contentTitle = ((Context) this.d).getString(R.string.notyGMExist);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyServiceRunning);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo =R.drawable.third_g;
                    }
                    break;
                case 4:
                    if (alarming) {
                        if (((MyService) this.d).settings.modeGone) {
                            contentTitle = ((Context) this.d).getString(R.string.notyGMGone);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyFound);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo = R.drawable.four_g_anim;
                    } else {
                        if (((MyService) this.d).settings.modeGone) {
                            contentTitle = ((Context) this.d).getString(R.string.notyGMExist);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyServiceRunning);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo = R.drawable.four_g;
                    }
                    break;
                case 5:
                    if (alarming) {
                        if (((MyService) this.d).settings.modeGone) {
                            contentTitle = ((Context) this.d).getString(R.string.notyGMGone);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyFound);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo = R.drawable.fifth_g_anim;
                    } else {
                        if (((MyService) this.d).settings.modeGone) {
                            contentTitle = ((Context) this.d).getString(R.string.notyGMExist);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyServiceRunning);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo = R.drawable.fifth_g;
                    }
                    break;
                default:
                    if (alarming) {
                        if (((MyService) this.d).settings.modeGone) {
                            contentTitle = ((Context) this.d).getString(R.string.notyGMGone);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyServiceRunning);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo = R.mipmap.ic_launcher;
                    } else {
                        if (((MyService) this.d).settings.modeGone) {
                            contentTitle = ((Context) this.d).getString(R.string.notyGMExist);
                        } else {
                            contentTitle = ((Context) this.d).getString(R.string.notyServiceRunning);
                        }
                        contentText = ((Context) this.d).getString(R.string.notyTapToOpen);
                        contentInfo = R.mipmap.ic_launcher;
                    }

                    break;
            }


            // NotificationContent bundles the title, text and icon, and its fields are read
            // straight back to pass to showNotification.
            NotificationContent notification = new NotificationContent(this, contentTitle, contentText, contentInfo);
            ((MyService) this.d).notificationBinder.showNotification((String) notification.title, (String) notification.text, null, notification.icon);
        }
    }
}
