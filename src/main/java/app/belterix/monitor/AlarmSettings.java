/*
 * Holds the alarm, signal-threshold, notification and ping options as plain public fields and
 * writes them all to SharedPreferences in one save call. Callers change fields directly;
 * PingSettingsDialogListener, for example, sets the four ping values. Nothing reaches storage
 * until save runs through the editor. The editor must be assigned beforehand, or save throws
 * NullPointerException on its first put.
 */
package app.belterix.monitor;

import android.content.SharedPreferences;

public final class AlarmSettings {

    /**
     * Each network generation has a min and max dBm pair, and save stores both as given without
     * comparing them.
     */
    public int dbmSecondGMin;
    public int dbmSecondGMax;
    public int dbmThirdGMax;
    public int dbmThirdGMin;
    public int dbmFourthGMax;
    public int dbmFourthGMin;
    public int dbmFifthGMax;
    public int dbmFifthGMin;
    public int volume;
    /**
     * Stored under the key goneElement, not under its own name.
     */
    public int goneGeneration;
    public int speedMode;
    public int pingCount;
    public int pingTimeout;
    public int pingDeadline;
    public int audioStream;
    public boolean alarmVoiceSecondG;
    public boolean alarmVoiceThirdG;
    public boolean alarmVoiceFourthG;
    public boolean alarmVoiceFifthG;
    public boolean dbmAlarmSecondG;
    public boolean dbmAlarmThirdG;
    public boolean dbmAlarmFourthG;
    public boolean dbmAlarmFifthG;
    public boolean simEqualSecondG;
    public boolean simEqualThirdG;
    public boolean simEqualFourthG;
    public boolean simEqualFifthG;
    public boolean modeGone;
    public boolean dbmAlternative;
    public boolean alarmDataSecondG;
    public boolean alarmDataThirdG;
    public boolean alarmDataFourthG;
    public boolean alarmDataFifthG;
    /**
     * Stored under the key speedNotificationUpdate, so readers must use that key rather than the
     * field name.
     */
    public boolean trafficEnabled;
    public boolean dbmNotificationUpdate;
    public boolean keepScreenOn;
    public boolean volumePredefined;
    public boolean keepLocationOn;
    /**
     * For this field and pingHost, putString with a null value removes the key instead of storing
     * null.
     */
    public String ringtone;
    public String pingHost;

    /**
     * The only float setting; it is written with putFloat, so it must be read back with getFloat.
     */
    public float pingInterval;

    public SharedPreferences.Editor editor;

    /**
     * Puts are grouped by generation, second to fifth, then general options, then ping options.
     * Their order has no effect, since nothing is written until apply.
     */
    public final void save() {

        editor.putBoolean("alarmDataSecondG", alarmDataSecondG);
        editor.putBoolean("alarmVoiceSecondG", alarmVoiceSecondG);
        editor.putBoolean("dbmAlarmSecondG", dbmAlarmSecondG);
        editor.putInt("dbmSecondGMax", dbmSecondGMax);
        editor.putInt("dbmSecondGMin", dbmSecondGMin);
        editor.putBoolean("simEqualSecondG", simEqualSecondG);
        editor.putBoolean("alarmDataThirdG", alarmDataThirdG);
        editor.putBoolean("alarmVoiceThirdG", alarmVoiceThirdG);
        editor.putBoolean("dbmAlarmThirdG", dbmAlarmThirdG);
        editor.putInt("dbmThirdGMax", dbmThirdGMax);
        editor.putInt("dbmThirdGMin", dbmThirdGMin);
        editor.putBoolean("simEqualThirdG", simEqualThirdG);
        editor.putBoolean("alarmDataFourthG", alarmDataFourthG);
        editor.putBoolean("alarmVoiceFourthG", alarmVoiceFourthG);
        editor.putBoolean("dbmAlarmFourthG", dbmAlarmFourthG);
        editor.putInt("dbmFourthGMax", dbmFourthGMax);
        editor.putInt("dbmFourthGMin", dbmFourthGMin);
        editor.putBoolean("simEqualFourthG", simEqualFourthG);
        editor.putBoolean("alarmDataFifthG", alarmDataFifthG);
        editor.putBoolean("alarmVoiceFifthG", alarmVoiceFifthG);
        editor.putBoolean("dbmAlarmFifthG", dbmAlarmFifthG);
        editor.putInt("dbmFifthGMax", dbmFifthGMax);
        editor.putInt("dbmFifthGMin", dbmFifthGMin);
        editor.putBoolean("simEqualFifthG", simEqualFifthG);
        editor.putBoolean("modeGone", modeGone);
        // Key kept from the field's earlier name, so saved values still load.
        editor.putInt("goneElement", goneGeneration);
        editor.putString("ringtone", ringtone);
        editor.putInt("audioStream", audioStream);
        editor.putInt("volume", volume);
        editor.putBoolean("dbmAlternative", dbmAlternative);
        editor.putBoolean("speedNotificationUpdate", trafficEnabled);
        editor.putBoolean("dbmNotificationUpdate", dbmNotificationUpdate);
        editor.putBoolean("keepScreenOn", keepScreenOn);
        editor.putBoolean("keepLocationOn", keepLocationOn);
        editor.putBoolean("volumePredefined", volumePredefined);
        editor.putInt("speedMode", speedMode);

        editor.putString("pingHost", pingHost);
        editor.putInt("pingCount", pingCount);
        editor.putFloat("pingInterval", pingInterval);
        editor.putInt("pingTimeout", pingTimeout);
        editor.putInt("pingDeadline", pingDeadline);
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure; commit would block and return the result.
        editor.apply();
    }
}
