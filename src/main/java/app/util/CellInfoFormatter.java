/*
 * Static helpers with no shared state that turn Android telephony values into what the app shows
 * and stores: network types into generations 2 to 5 and names, signal readings into dBm, ARFCN,
 * UARFCN and EARFCN channel numbers into a band and downlink MHz, and cell lists into operator and
 * strength checks. Integer.MAX_VALUE is the common no-value result, the same number the platform
 * uses for CellInfo.UNAVAILABLE, so a getDbm result passes through unchanged. requestPermissions
 * is the one method with side effects: it runs the start-up, asks Android, or shows the refusal
 * dialog.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.Html;

import app.ads.CellInfoParser;
import app.belterix.monitor.PermissionChecker;
import app.belterix.monitor.PermissionRunnable;
import app.ui.ScreenBinder;

import com.torvirix.belterix.R;

import java.util.ArrayList;
import java.util.List;

/** The app's cell-info helpers: permissions, network generations, operators, bands and signal. */
public final class CellInfoFormatter {

    /**
     * The generation of a TelephonyManager network type: 2 to 5, or 0 when the type is unknown.
     */
    public static int generationOf(int networkType) {
        // Several types share one generation; anything outside these cases, NETWORK_TYPE_UNKNOWN
        // (0) included, gives 0.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return 2;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return 3;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            // 19 is LTE carrier aggregation, which has no public constant.
            case 19:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            default:
                return 0;
        }
    }

    /**
     * The generation of the data and voice network types together: the higher of the two, or 0
     * when both are unknown.
     */
    public static int combinedGeneration(int dataNetworkType, int voiceNetworkType) {
        // Example: data LTE (4) with voice GSM (2) gives 4; data unknown with voice UMTS gives 3;
        // both unknown give 0.
        return Math.max(generationOf(dataNetworkType), generationOf(voiceNetworkType));
    }

    /**
     * The dBm of the given generation's cell in signalStrength. Integer.MAX_VALUE means no reading:
     * no SignalStrength yet, no cell of that generation, or an unavailable value.
     */
    public static int readDbm(SignalStrength signalStrength, int generation) {
        if (signalStrength == null) {
            return Integer.MAX_VALUE;
        }
        // getCellSignalStrengths(Class) exists only from API 29, hence the split; from there each
        // generation reads the first strength of its radio class.
        if (Build.VERSION.SDK_INT >= 29) {
            List<? extends CellSignalStrength> strengths;
            switch (generation) {
                case 2:
                    strengths = signalStrength.getCellSignalStrengths(CellSignalStrengthGsm.class);
                    break;
                case 3:
                    strengths = signalStrength.getCellSignalStrengths(CellSignalStrengthWcdma.class);
                    // 3G prefers WCDMA and falls back to TD-SCDMA only when no WCDMA strength is
                    // present.
                    if (strengths.isEmpty()) {
                        strengths = signalStrength.getCellSignalStrengths(CellSignalStrengthTdscdma.class);
                    }
                    break;
                case 4:
                    strengths = signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
                    break;
                case 5:
                    strengths = signalStrength.getCellSignalStrengths(CellSignalStrengthNr.class);
                    break;
                default:
                    return Integer.MAX_VALUE;
            }
            // With several cells of one radio only the first counts; an unavailable dBm already
            // arrives as Integer.MAX_VALUE from getDbm.
            return strengths.isEmpty() ? Integer.MAX_VALUE : strengths.get(0).getDbm();
        }
        // Before API 29 only the GSM/WCDMA ASU is public: dBm = -113 + 2 * ASU, 99 is unknown.
        int asu = signalStrength.getGsmSignalStrength();
        // Example: ASU 20 gives -113 + 40 = -73 dBm; 4G and 5G always give no reading below API
        // 29.
        if ((generation == 2 || generation == 3) && asu != 99) {
            return -113 + 2 * asu;
        }
        return Integer.MAX_VALUE;
    }

    /** The name shown for a generation: 2G to 5G, or "UNKNOWN" for 0 and anything else. */
    public static String generationName(Context context, int generation) {
        // Only 2 to 5 have string resources; 0 from generationOf, and any other value, gets the
        // fixed text "UNKNOWN", which is not localized.
        switch (generation) {
            case 2:
                return context.getString(R.string.tvSecondG);
            case 3:
                return context.getString(R.string.tvThirdG);
            case 4:
                return context.getString(R.string.tvFourthG);
            case 5:
                return context.getString(R.string.tvFifthG);
            default:
                return "UNKNOWN";
        }
    }

    /** The name of a TelephonyManager network type, e.g. 13 gives "LTE". */
    public static String networkTypeName(Context context, int networkType) {
        // The names match the TelephonyManager constant names, and an unlisted type gives
        // "UNKNOWN", like generationName.
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: return "GPRS";
            case TelephonyManager.NETWORK_TYPE_EDGE: return "EDGE";
            case TelephonyManager.NETWORK_TYPE_UMTS: return "UMTS";
            case TelephonyManager.NETWORK_TYPE_CDMA: return "CDMA";
            case TelephonyManager.NETWORK_TYPE_EVDO_0: return "EVDO_0";
            case TelephonyManager.NETWORK_TYPE_EVDO_A: return "EVDO_A";
            case TelephonyManager.NETWORK_TYPE_1xRTT: return "1xRTT";
            case TelephonyManager.NETWORK_TYPE_HSDPA: return "HSDPA";
            case TelephonyManager.NETWORK_TYPE_HSUPA: return "HSUPA";
            case TelephonyManager.NETWORK_TYPE_HSPA: return "HSPA";
            case TelephonyManager.NETWORK_TYPE_IDEN: return "IDEN";
            case TelephonyManager.NETWORK_TYPE_EVDO_B: return "EVDO_B";
            case TelephonyManager.NETWORK_TYPE_LTE: return "LTE";
            case TelephonyManager.NETWORK_TYPE_EHRPD: return "EHRPD";
            case TelephonyManager.NETWORK_TYPE_HSPAP: return "HSPAP";
            case TelephonyManager.NETWORK_TYPE_GSM: return "GSM";
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA: return "TD_SCDMA";
            case TelephonyManager.NETWORK_TYPE_IWLAN: return "IWLAN";
            // 19 is LTE carrier aggregation, which has no public constant.
            case 19: return "LTE_CA";
            case TelephonyManager.NETWORK_TYPE_NR: return "NR";
            default: return "UNKNOWN";
        }
    }

    /** The generation of a cell's radio: Gsm 2, Wcdma and Tdscdma 3, Lte 4, Nr 5, otherwise 0. */
    public static int radioType(CellInfo cell) {
        // The checks run in the same order as in strengthOf, so a cell that gets a generation here
        // also gets a strength there; null gives 0 because instanceof is false for null.
        if (cell instanceof CellInfoGsm) return 2;
        if (cell instanceof CellInfoWcdma) return 3;
        if (cell instanceof CellInfoLte) return 4;
        // Tdscdma and Nr cells exist from API 29.
        if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoTdscdma) return 3;
        if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoNr) return 5;
        return 0;
    }

    /**
     * Whether a cell's MNC is the network operator's: the operator is MCC (3 digits) then MNC.
     * An empty operator (no service) matches nothing.
     */
    public static boolean matchesOperator(String networkOperator, String mnc) {
        // Example: operator "26201" gives MNC "01", which matches a cell MNC of "01" but not "1";
        // an operator of three characters or fewer, or a null mnc, never matches, and
        // networkOperator itself must not be null.
        return networkOperator.length() > 3 && networkOperator.substring(3).equals(mnc);
    }

    /** Whether mobile data is switched on. */
    public static boolean isMobileDataOn(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // isDataEnabled exists from API 26; before it the data connection state stands in.
        if (Build.VERSION.SDK_INT >= 26) return tm.isDataEnabled();
        // Uses the TelephonyManager of the given context; this branch counts any state but
        // DATA_DISCONNECTED, connecting included, as on.
        return tm.getDataState() != TelephonyManager.DATA_DISCONNECTED;
    }

    /**
     * {GSM band, downlink MHz} of an ARFCN: 850, 900 (P- and E-GSM) or 1800. Integer.MAX_VALUE in
     * both means unknown.
     */
    public static int[] gsmBandFromArfcn(int arfcn) {
        // P-GSM channel 10 gives (9350 + 20) / 10 = 937 MHz; integer division drops the tenth, so
        // channel 11 also gives 937.
        if (arfcn >= 0 && arfcn <= 124) return new int[]{900, (9350 + 2 * arfcn) / 10};
        // E-GSM channels 975 to 1023 count below channel 0 as N - 1024: 975 gives (9350 - 98) / 10
        // = 925.
        if (arfcn >= 975 && arfcn <= 1023) return new int[]{900, (9350 + 2 * (arfcn - 1024)) / 10};
        if (arfcn >= 128 && arfcn <= 251) return new int[]{850, (8692 + 2 * (arfcn - 128)) / 10};
        // DCS channel 600 gives (18052 + 176) / 10 = 1822 MHz; negative channels and 125 to 127,
        // 252 to 511, 886 to 974 and above 1023 are unknown.
        if (arfcn >= 512 && arfcn <= 885) return new int[]{1800, (18052 + 2 * (arfcn - 512)) / 10};
        return new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE};
    }

    /** {UMTS band, downlink MHz} of a downlink UARFCN; Integer.MAX_VALUE in both means unknown. */
    public static int[] umtsBandFromUarfcn(int uarfcn) {
        // Each row: band, first UARFCN, last UARFCN, downlink offset in 0.1 MHz (F = offset + N/5).
        int[][] bands = {{1, 10562, 10838, 0}, {2, 9662, 9938, 0}, {3, 1162, 1513, 15750},
                {4, 1537, 1738, 18050}, {5, 4357, 4458, 0}, {8, 2937, 3088, 3400}};
        // Rows are tried in order and the first range holding the channel wins; example: UARFCN
        // 10700 is band 1, (0 + 21400) / 10 = 2140 MHz, and 1200 is band 3, (15750 + 2400) / 10 =
        // 1815 MHz.
        for (int[] b : bands) {
            if (uarfcn >= b[1] && uarfcn <= b[2]) return new int[]{b[0], (b[3] + 2 * uarfcn) / 10};
        }
        return new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE};
    }

    /** {LTE band, downlink MHz} of a downlink EARFCN; Integer.MAX_VALUE in both means unknown. */
    public static int[] lteBandFromEarfcn(int earfcn) {
        // Each row: band, first EARFCN, last EARFCN, lowest downlink frequency in 0.1 MHz
        // (F = low + (N - first) / 10).
        int[][] bands = {{1, 0, 599, 21100}, {2, 600, 1199, 19300}, {3, 1200, 1949, 18050},
                {4, 1950, 2399, 21100}, {5, 2400, 2649, 8690}, {7, 2750, 3449, 26200},
                {8, 3450, 3799, 9250}, {12, 5010, 5179, 7290}, {13, 5180, 5279, 7460},
                {14, 5280, 5379, 7580}, {17, 5730, 5849, 7340}, {18, 5850, 5999, 8600},
                {19, 6000, 6149, 8750}, {20, 6150, 6449, 7910}, {25, 8040, 8689, 19300},
                {26, 8690, 9039, 8590}, {28, 9210, 9659, 7580}, {29, 9660, 9769, 7170},
                {30, 9770, 9869, 23500}, {32, 9920, 10359, 14520}, {38, 37750, 38249, 25700},
                {39, 38250, 38649, 18800}, {40, 38650, 39649, 23000}, {41, 39650, 41589, 24960},
                {42, 41590, 43589, 34000}, {43, 43590, 45589, 36000}, {66, 66436, 67335, 21100},
                {71, 68586, 68935, 6170}};
        // The ranges do not overlap, so at most one row matches; example: EARFCN 1300 is band 3,
        // (18050 + 1300 - 1200) / 10 = 1815 MHz, while a channel in a gap such as 2650 to 2749
        // gets no band.
        for (int[] b : bands) {
            if (earfcn >= b[1] && earfcn <= b[2]) return new int[]{b[0], (b[3] + earfcn - b[1]) / 10};
        }
        return new int[]{Integer.MAX_VALUE, Integer.MAX_VALUE};
    }

    /** Whether the first cell of the list is the network operator's; an empty list never is. */
    public static boolean operatorMatches(String networkOperator, List cells) {
        // Only the first cell is checked, so a list whose first cell belongs to another operator
        // fails even when later cells match.
        return cells != null && !cells.isEmpty()
                && matchesOperator(networkOperator, CellInfoParser.mnc((CellInfo) cells.get(0)));
    }

    /** The signal strength of the first cell, or null for an empty list or an unknown radio. */
    public static CellSignalStrength strengthOf(List cells) {
        if (cells == null || cells.isEmpty()) {
            return null;
        }
        // Like operatorMatches, only the first cell is read; EventDispatch mode 19 turns a null
        // result into Integer.MAX_VALUE.
        Object cell = cells.get(0);
        if (cell instanceof CellInfoGsm) return ((CellInfoGsm) cell).getCellSignalStrength();
        if (cell instanceof CellInfoWcdma) return ((CellInfoWcdma) cell).getCellSignalStrength();
        if (cell instanceof CellInfoLte) return ((CellInfoLte) cell).getCellSignalStrength();
        // Tdscdma and Nr cells exist from API 29.
        if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoTdscdma) return ((CellInfoTdscdma) cell).getCellSignalStrength();
        if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoNr) return ((CellInfoNr) cell).getCellSignalStrength();
        return null;
    }

    /**
     * MainActivity's permission step. Runs callback (the start-up) once every permission is
     * granted. Otherwise mode 1 asks for the missing ones, and mode 0, the answer to that request,
     * explains the refusal in a dialog whose OK closes the app, or opens the app's settings first
     * when Android will not ask again.
     */
    public static void requestPermissions(Activity activity, String[] permissions, androidx.activity.DeferredStep callback, int mode) {
        // Collects every permission that is not yet granted, in the order given.
        ArrayList<String> refused = new ArrayList<>();
        for (String permission : permissions) {
            // 0 is PERMISSION_GRANTED.
            if (activity.checkSelfPermission(permission) != 0) {
                refused.add(permission);
            }
        }
        // With nothing missing, an empty permissions array included, the start-up runs at once,
        // whatever the mode.
        if (refused.isEmpty()) {
            callback.run();
            return;
        }
        // Mode 1 returns right after the request, so only a later call with mode 0 reaches the
        // callback or the dialog.
        if (mode == 1) {
            // From API 31 fine location is granted only when coarse is asked for with it.
            if (refused.contains("android.permission.ACCESS_FINE_LOCATION")) {
                refused.add("android.permission.ACCESS_COARSE_LOCATION");
            }
            // Any request code but 777 comes back to onRequestPermissionsResult as mode 0.
            activity.requestPermissions(refused.toArray(new String[0]), 1);
            return;
        }
        // askAgain is true when Android would still show a rationale for any refused permission,
        // so a new request is possible; false for all of them means the request will not be shown
        // again, and the user is sent to the settings.
        boolean askAgain = false;
        for (String permission : refused) {
            askAgain |= activity.shouldShowRequestPermissionRationale(permission);
        }
        // PermissionRunnable 1 only closes; 2 opens the app's settings page and closes.
        new ScreenBinder(activity, new PermissionChecker(refused.toArray(new String[0])),
                new PermissionRunnable(activity, askAgain ? 1 : 2))
                .showMessage(Html.fromHtml(askAgain
                        ? "Coverage Monitor needs <b>location</b> and <b>phone state</b> access to read the network type, signal strength and cells. Without them it closes; start it again to grant them."
                        : "Coverage Monitor needs <b>location</b> and <b>phone state</b> access to read the network type, signal strength and cells. Press OK and grant them under <i>Permissions</i> in the app's settings.", 0));
    }
}
