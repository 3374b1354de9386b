/*
 * Reads two identifiers from a platform CellInfo by matching each radio type to its own identity
 * getter. Each method folds the per-type "unknown" values into a single one. TD-SCDMA and NR are
 * checked only on API 29 and above; any other type falls to the default.
 */
package app.ads;

import android.os.Build;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;

/**
 * Reads the identity of a cell for the tableGsm row: its cell id and its MNC.
 */
public final class CellInfoParser {

    /**
     * The cid (GSM, WCDMA, TD-SCDMA), ci (LTE) or nci (NR) of the cell. Long.MAX_VALUE means
     * unknown, as does the platform's Integer.MAX_VALUE for the int ids.
     */
    public static long cid(CellInfo cell) {
        // The int ids of GSM, WCDMA, LTE and TD-SCDMA all widen through the single return at the
        // end, where their Integer.MAX_VALUE becomes Long.MAX_VALUE.
        int id;
        if (cell instanceof CellInfoGsm) {
            id = ((CellInfoGsm) cell).getCellIdentity().getCid();
        } else if (cell instanceof CellInfoWcdma) {
            id = ((CellInfoWcdma) cell).getCellIdentity().getCid();
        } else if (cell instanceof CellInfoLte) {
            id = ((CellInfoLte) cell).getCellIdentity().getCi();
        } else if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoTdscdma) {
            id = ((CellInfoTdscdma) cell).getCellIdentity().getCid();
        } else if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoNr) {
            // The NR cell id is 36 bits and already a long with Long.MAX_VALUE as unknown.
            return ((CellIdentityNr) cell.getCellIdentity()).getNci();
        } else {
            return Long.MAX_VALUE;
        }
        // Example: a GSM cid of 12345 returns 12345L, and a cid of Integer.MAX_VALUE returns
        // Long.MAX_VALUE, so callers test one sentinel for every type.
        return id == Integer.MAX_VALUE ? Long.MAX_VALUE : id;
    }

    /**
     * The MNC of the cell as a string, or null when unknown. Before API 28 it is read as an int,
     * with Integer.MAX_VALUE as unknown.
     */
    public static String mnc(CellInfo cell) {
        int mnc;
        if (cell instanceof CellInfoGsm) {
            // From API 28 the string getter keeps the MNC as reported, leading zeros included, and
            // gives null when it is unavailable.
            if (Build.VERSION.SDK_INT >= 28) return ((CellInfoGsm) cell).getCellIdentity().getMncString();
            mnc = ((CellInfoGsm) cell).getCellIdentity().getMnc();
        } else if (cell instanceof CellInfoWcdma) {
            if (Build.VERSION.SDK_INT >= 28) return ((CellInfoWcdma) cell).getCellIdentity().getMncString();
            mnc = ((CellInfoWcdma) cell).getCellIdentity().getMnc();
        } else if (cell instanceof CellInfoLte) {
            if (Build.VERSION.SDK_INT >= 28) return ((CellInfoLte) cell).getCellIdentity().getMncString();
            mnc = ((CellInfoLte) cell).getCellIdentity().getMnc();
        } else if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoTdscdma) {
            return ((CellIdentityTdscdma) cell.getCellIdentity()).getMncString();
        } else if (Build.VERSION.SDK_INT >= 29 && cell instanceof CellInfoNr) {
            return ((CellIdentityNr) cell.getCellIdentity()).getMncString();
        } else {
            // Any cell type not matched above, CDMA for example, gives null, the same as an
            // unknown MNC.
            return null;
        }
        // The int form loses a leading zero: MNC "01" reads as 1.
        return mnc == Integer.MAX_VALUE ? null : String.valueOf(mnc);
    }
}
