/*
 * Android service that, in onCreate, loads alarm settings from the "settings" preferences and
 * builds the signal, cell, traffic, location, overlay and ping helpers, along with a SQLite table
 * of signal readings. A main-looper handler and two background HandlerThreads ("SECOND THREAD" and
 * "ping") share the work. A "StopService" command tears down the listeners and sets stopRequested,
 * so onDestroy skips that teardown and only releases the wake lock, hides the overlay and stops
 * pinging. Every other callback relies on fields set in onCreate.
 */
package com.torvirix.belterix;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.TrafficStats;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.activity.DeferredStep;

import location.LocationHelper;

import app.belterix.monitor.AlarmSettings;
import app.belterix.monitor.AppState;
import app.belterix.monitor.CellDataStore;
import monitor.LocationCallback;
import app.belterix.monitor.LocationListener2;
import app.belterix.monitor.LocationTracker;
import app.belterix.monitor.LogFragment;
import app.belterix.monitor.MediaPlayerActivity;
import app.belterix.monitor.MonitorFragment;
import app.belterix.monitor.OverlayWindow;
import app.belterix.monitor.PingWorker;
import app.belterix.monitor.ServiceBinder;
import app.belterix.monitor.ServiceHandlerTask;
import app.belterix.monitor.SignalMonitor;
import app.belterix.monitor.TrafficMonitor;

import app.ping.PingController;

import app.ui.ScreenBinder;

import app.ads2.AdsUtils;

import java.io.File;

public class MyService extends Service {
   public Handler eventHandler;
   public Handler workerHandler;
   public ScreenBinder notificationBinder;
   public MainActivity mainActivity;
   public PingWorker pingRunner;
   public OverlayWindow overlayWindow;
   public AppState dataStore;
   public LocationHelper locationHelper;
   public CellDataStore cellDataStore;
   public MediaPlayerActivity alarmPlayer;
   public androidx.activity.result.AlarmEngine alarmEngine;
   public MonitorFragment monitorFragment;
   public SignalMonitor telephonyMonitor;
   public LogFragment logFragment;
   public TrafficMonitor trafficStats;
   public AlarmSettings settings;
   public boolean listenersStarted;
   public boolean alarmEnabled;
   public PowerManager.WakeLock wakeLock;
   /**
    * True from the start of onCreate until onDestroy begins.
    */
   public boolean running;
   /**
    * Set only by the "StopService" command, so that onDestroy does not repeat the listener
    * teardown.
    */
   public boolean stopRequested;

   @Override
   public final IBinder onBind(Intent intent) {
      // Each bind returns a new ServiceBinder wrapping this service.
      return new ServiceBinder(this);
   }

   @Override
   public final void onCreate() {
      this.running = true;
      super.onCreate();
      // Both teardown paths clear this main-thread handler's queue and then post a
      // ServiceHandlerTask to it.
      this.eventHandler = new Handler(Looper.getMainLooper());
      HandlerThread thread = new HandlerThread(" =SECOND THREAD= ");
      // The thread must be started before getLooper, which returns null for a thread that is not
      // alive.
      thread.start();
      this.workerHandler = new Handler(thread.getLooper());
      this.notificationBinder = new ScreenBinder(this, 11);
      AlarmSettings settings = new AlarmSettings();
      // Every read below supplies a default, so a first run with empty
      // preferences still gets a complete AlarmSettings.
      SharedPreferences sharedPref = this.getSharedPreferences("settings", Context.MODE_PRIVATE);
      // The editor is stored on settings, giving its holders write access to the same preferences
      // file.
      settings.editor = sharedPref.edit();
      settings.alarmDataSecondG = sharedPref.getBoolean("alarmDataSecondG", false);
      settings.alarmVoiceSecondG = sharedPref.getBoolean("alarmVoiceSecondG", false);
      settings.dbmAlarmSecondG = sharedPref.getBoolean("dbmAlarmSecondG", false);
      // Each generation has its own dBm window, for example -113 to -51 for 2G and -140 to -43 for
      // 4G.
      settings.dbmSecondGMax = sharedPref.getInt("dbmSecondGMax", -51);
      settings.dbmSecondGMin = sharedPref.getInt("dbmSecondGMin", -113);
      settings.simEqualSecondG = sharedPref.getBoolean("simEqualSecondG", false);
      settings.alarmDataThirdG = sharedPref.getBoolean("alarmDataThirdG", false);
      settings.alarmVoiceThirdG = sharedPref.getBoolean("alarmVoiceThirdG", false);
      settings.dbmAlarmThirdG = sharedPref.getBoolean("dbmAlarmThirdG", false);
      settings.dbmThirdGMax = sharedPref.getInt("dbmThirdGMax", -24);
      settings.dbmThirdGMin = sharedPref.getInt("dbmThirdGMin", -120);
      settings.simEqualThirdG = sharedPref.getBoolean("simEqualThirdG", false);
      settings.alarmDataFourthG = sharedPref.getBoolean("alarmDataFourthG", false);
      settings.alarmVoiceFourthG = sharedPref.getBoolean("alarmVoiceFourthG", false);
      settings.dbmAlarmFourthG = sharedPref.getBoolean("dbmAlarmFourthG", false);
      settings.dbmFourthGMax = sharedPref.getInt("dbmFourthGMax", -43);
      settings.dbmFourthGMin = sharedPref.getInt("dbmFourthGMin", -140);
      settings.simEqualFourthG = sharedPref.getBoolean("simEqualFourthG", false);
      settings.alarmDataFifthG = sharedPref.getBoolean("alarmDataFifthG", false);
      settings.alarmVoiceFifthG = sharedPref.getBoolean("alarmVoiceFifthG", false);
      settings.dbmAlarmFifthG = sharedPref.getBoolean("dbmAlarmFifthG", false);
      settings.dbmFifthGMax = sharedPref.getInt("dbmFifthGMax", -44);
      settings.dbmFifthGMin = sharedPref.getInt("dbmFifthGMin", -140);
      settings.simEqualFifthG = sharedPref.getBoolean("simEqualFifthG", false);
      settings.modeGone = sharedPref.getBoolean("modeGone", false);
      // The preference key "goneElement" differs from the field it fills.
      settings.goneGeneration = sharedPref.getInt("goneElement", 10);
      settings.ringtone = sharedPref.getString("ringtone", Settings.System.DEFAULT_RINGTONE_URI.toString());
      settings.audioStream = sharedPref.getInt("audioStream", AudioManager.STREAM_MUSIC);
      settings.volume = sharedPref.getInt("volume", 10);
      settings.dbmAlternative = sharedPref.getBoolean("dbmAlternative", false);
      // The key "speedNotificationUpdate" fills trafficEnabled and defaults to true.
      settings.trafficEnabled = sharedPref.getBoolean("speedNotificationUpdate", true);
      settings.dbmNotificationUpdate = sharedPref.getBoolean("dbmNotificationUpdate", true);
      settings.keepScreenOn = sharedPref.getBoolean("keepScreenOn", false);
      settings.keepLocationOn = sharedPref.getBoolean("keepLocationOn", false);
      settings.volumePredefined = sharedPref.getBoolean("volumePredefined", true);
      settings.speedMode = sharedPref.getInt("speedMode", 2);
      settings.pingHost = sharedPref.getString("pingHost", "");
      settings.pingCount = sharedPref.getInt("pingCount", 0);

      // getFloat throws ClassCastException when the key holds another type, such as an int, and
      // the catch falls back to 1.0.
      try {
         settings.pingInterval = sharedPref.getFloat("pingInterval", 1.0F);
      } catch (Exception e) {
         settings.pingInterval = 1.0F;
      }

      settings.pingTimeout = sharedPref.getInt("pingTimeout", 4);
      settings.pingDeadline = sharedPref.getInt("pingDeadline", 0);
      // Settings are published only once fully loaded, and PingWorker later receives this same
      // instance.
      this.settings = settings;
      this.alarmEngine = new androidx.activity.result.AlarmEngine(this);
      this.telephonyMonitor = new SignalMonitor(this);
      // CellDataStore reuses the TelephonyManager from telephonyMonitor, so the monitor must be
      // built first.
      this.cellDataStore = new CellDataStore(this, (TelephonyManager)this.telephonyMonitor.telephonyManager);
      MediaPlayerActivity mediaPlayer = new MediaPlayerActivity();
      mediaPlayer.player = new MediaPlayer();
      mediaPlayer.context = this;
      this.alarmPlayer = mediaPlayer;
      TrafficMonitor monitor = new TrafficMonitor(0);
      monitor.summary = new Object[4];
      // TrafficStats returns UNSUPPORTED (-1) on devices without mobile counters, and the
      // baselines copy whatever is read here.
      monitor.rxBytes = TrafficStats.getMobileRxBytes();
      monitor.txBytes = TrafficStats.getMobileTxBytes();
      monitor.rxBaseline = monitor.rxBytes;
      monitor.txBaseline = monitor.txBytes;
      monitor.formatUsage();
      monitor.speedText = "";
      monitor.context = this;
      this.trafficStats = monitor;
      // LocationHelper and LocationTracker each fetch their own LocationManager and listener, and
      // both teardown paths remove both listeners.
      LocationHelper locationHelper = new LocationHelper();
      locationHelper.context = this;
      locationHelper.locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
      locationHelper.callback = new LocationCallback();
      this.locationHelper = locationHelper;
      this.overlayWindow = new OverlayWindow(this, 0);
      AppState appState = new AppState();
      appState.context = this;
      appState.service = this;
      LocationTracker tracker = new LocationTracker();
      tracker.owner = appState;
      tracker.locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
      tracker.listener = new LocationListener2(tracker);
      appState.tracker = tracker;
      // The path is the files directory, a separator and "useless.db"; IF NOT EXISTS lets a
      // repeated onCreate reuse the existing table instead of failing.
      SQLiteDatabase db = this.openOrCreateDatabase(AdsUtils.appendBoth(new StringBuilder().append(this.getFilesDir().getPath()), File.separator, "useless.db"), 0, null);
      db.execSQL("CREATE TABLE IF NOT EXISTS dbmTable  (_id INTEGER PRIMARY KEY AUTOINCREMENT, dbm2g INT,dbm3g INT, dbm4g INT, dbm5g INT, networkPresence INTEGER, lat REAL, lon REAL, timestamp INTEGER, session INTEGER);");
      appState.db = db;
      this.dataStore = appState;
      PingWorker worker = new PingWorker();
      worker.process = null;
      worker.results = new String[0];
      worker.context = this;
      worker.service = this;
      worker.settings = this.settings;
      // Pinging gets its own looper thread, and onDestroy later posts a DeferredStep(14, worker)
      // to it.
      HandlerThread pingThread = new HandlerThread("ping");
      pingThread.start();
      worker.pingHandler = new Handler(pingThread.getLooper());
      this.pingRunner = worker;
   }

   @Override
   public final void onDestroy() {
      this.running = false;
      // When a StopService command already unregistered everything, this block is skipped so
      // listeners are not removed twice.
      if (!this.stopRequested) {
         // A null token removes every pending callback and message before the final
         // ServiceHandlerTask is posted.
         this.eventHandler.removeCallbacksAndMessages(null);
         Activity activity = this.mainActivity;
         if (activity != null) {
            activity.finish();
         }

         this.telephonyMonitor.unregisterListeners();
         LocationHelper helper = this.locationHelper;
         ((LocationManager)helper.locationManager).removeUpdates((LocationCallback)helper.callback);
         LocationTracker tracker = this.dataStore.tracker;
         ((LocationManager)tracker.locationManager).removeUpdates((LocationListener2)tracker.listener);
         this.eventHandler.post(new ServiceHandlerTask(this, 1));
      }

      // Checking isHeld first avoids the RuntimeException that releasing an unheld
      // reference-counted lock throws.
      if (this.wakeLock != null && this.wakeLock.isHeld()) {
         this.wakeLock.release();
      }

      this.overlayWindow.hideWindow();
      PingWorker worker = this.pingRunner;

      // Interrupt any ping process still running
      try {
         // waitFor blocks until killall exits, and any failure, such as a missing command, is
         // ignored so shutdown continues.
         Runtime.getRuntime().exec("killall -SIGINT ping").waitFor();
      } catch (Exception e) {
      }

      // A process started through the worker's PingController is also destroyed directly, if one
      // exists.
      PingController controller = (PingController)worker.pingController;
      if (controller != null) {
         ((Process)controller.process).destroy();
      }

      ((Handler)worker.pingHandler).post(new DeferredStep(14, worker));
      // The superclass runs last, after all helpers are stopped.
      super.onDestroy();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      // equals, not ==: an action delivered through a PendingIntent is a different String object.
      if ("StopService".equals(intent.getAction())) {
         BaseBundle extras = intent.getExtras();
         if (extras != null) {
            // The result of containsKey is not used, so the extras do not change what happens.
            extras.containsKey("StopServiceMessage");
         }

         // The flag is set before teardown so that the onDestroy that follows skips the duplicate
         // cleanup.
         this.stopRequested = true;
         this.eventHandler.removeCallbacksAndMessages(null);
         Activity activity = this.mainActivity;
         if (activity != null) {
            activity.finish();
         }

         this.telephonyMonitor.unregisterListeners();
         LocationHelper helper = this.locationHelper;
         ((LocationManager)helper.locationManager).removeUpdates((LocationCallback)helper.callback);
         LocationTracker tracker = this.dataStore.tracker;
         ((LocationManager)tracker.locationManager).removeUpdates((LocationListener2)tracker.listener);
         // The same teardown as onDestroy, except that it posts ServiceHandlerTask variant 0
         // instead of 1.
         this.eventHandler.post(new ServiceHandlerTask(this, 0));
      }

      // START_NOT_STICKY: the system does not recreate the service after killing it unless
      // new start intents are pending.
      return START_NOT_STICKY;
   }
}
