package app.belterix.monitor;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Handler;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import app.util.CellInfoFormatter;
import app.ads.CellInfoParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Periodically requests the current cell info.
 *
 * When the serving cell changes, creates a new log record in the main table
 * and stores the cell's identity for it. Rows waiting in the pending list get
 * the identity of the next matching cell.
 *
 * Cells are ignored if their network operator or radio type does not match
 * the current criteria.
 */
public final class CellScanTask implements Runnable {

    public final CellDataStore owner;
    /**
     * Cells are accepted only when their radio type equals this value.
     */
    public int radioType;
    public long lastCellId;
    /**
     * Pending row IDs as Long. Must be non-null before processCells runs.
     */
    public ArrayList cells;

    public CellScanTask(CellDataStore owner) {
        this.owner = owner;
    }

    /**
     * Processes a list of detected cells, writing new or pending records to
     * the database.
     */
    public void processCells(List<CellInfo> cellList) {
        if (cellList == null || cellList.size() <= 0) {
            return;
        }

        // Only the first entry is examined; the rest of the list is ignored.
        CellInfo cell = cellList.get(0);
        LogFilterState filter = (LogFilterState) owner.settings;

        // Apply operator filter
        if (!CellInfoFormatter.matchesOperator(
                filter.operatorName, CellInfoParser.mnc(cell))) {
            // Rejected cells return before lastCellId is updated, so they do not affect change
            // detection.
            return;
        }

        // Apply radio type filter
        if (CellInfoFormatter.radioType(cell) != radioType) {
            return;
        }

        long cellId = CellInfoParser.cid(cell);

        // Write the current cell to every pending row
        if (cells.size() > 0) {
            for (Object recordId : cells) {
                saveCell(cell, (Long) recordId);
            }
            cells.clear();

            // New cell detected: create a row in the main table
        } else if (cellId != lastCellId) {
            LogFilterState settings = (LogFilterState) owner.settings;
            long recordId = owner.insertRecord(
                    settings.operatorName,
                    settings.dataType,
                    settings.voiceType,
                    settings.generation,
                    128);

            // Write the detected cell data to the database
            saveCell(cell, recordId);

            // Request GPS coordinates for the new cell data row
            ((GpsLocationListener) owner.contentObserver).requestLocation(128, recordId);
        }

        this.lastCellId = cellId;
    }

    /**
     * Writes detected cell data to the cell table (tableGsm) in the database.
     *
     * @param cell     the detected cell
     * @param recordId the row ID of the corresponding record in the main table
     */
    public void saveCell(CellInfo cell, long recordId) {
        boolean isGsm = cell instanceof CellInfoGsm;
        int radioChannel;
        // Values that can't be read are stored as Integer.MAX_VALUE, the platform's "unavailable"
        // value.
        if (isGsm) {
            radioChannel = ((CellInfoGsm) cell).getCellIdentity().getArfcn();
        } else if (cell instanceof CellInfoWcdma) {
            radioChannel = ((CellInfoWcdma) cell).getCellIdentity().getUarfcn();
        } else if (cell instanceof CellInfoLte) {
            radioChannel = ((CellInfoLte) cell).getCellIdentity().getEarfcn();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && (cell instanceof CellInfoNr)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // NR fields are read only on API 30 and later; below that, NR cells take the
            // unavailable branch.
            radioChannel = ((CellIdentityNr) (cell.getCellIdentity())).getNrarfcn();
        } else {
            radioChannel = Integer.MAX_VALUE;
        }

        long cellId = CellInfoParser.cid(cell);

        int areaCode;
        if (isGsm) {
            areaCode = ((CellInfoGsm) cell).getCellIdentity().getLac();
        } else if (cell instanceof CellInfoWcdma) {
            areaCode = ((CellInfoWcdma) cell).getCellIdentity().getLac();
        } else if (cell instanceof CellInfoLte) {
            areaCode = ((CellInfoLte) cell).getCellIdentity().getTac();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && (cell instanceof CellInfoNr)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            areaCode = ((CellIdentityNr) (cell.getCellIdentity())).getTac();
        } else {
            areaCode = Integer.MAX_VALUE;
        }

        String countryCode;
        if (isGsm) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                countryCode = ((CellInfoGsm) cell).getCellIdentity().getMccString();
            } else {
                int mcc = ((CellInfoGsm) cell).getCellIdentity().getMcc();
                // Before API 28 the MCC is an int; Integer.MAX_VALUE means unknown and is stored
                // as a null mcc.
                countryCode = (mcc != Integer.MAX_VALUE) ? String.valueOf(mcc) : null;
            }
        } else if (cell instanceof CellInfoWcdma) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                countryCode = ((CellInfoWcdma) cell).getCellIdentity().getMccString();
            } else {
                int mcc = ((CellInfoWcdma) cell).getCellIdentity().getMcc();
                countryCode = (mcc != Integer.MAX_VALUE) ? String.valueOf(mcc) : null;
            }
        } else if (cell instanceof CellInfoLte) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                countryCode = ((CellInfoLte) cell).getCellIdentity().getMccString();
            } else {
                int mcc = ((CellInfoLte) cell).getCellIdentity().getMcc();
                countryCode = (mcc != Integer.MAX_VALUE) ? String.valueOf(mcc) : null;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && (cell instanceof CellInfoNr)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            countryCode = ((CellIdentityNr) (cell.getCellIdentity())).getMccString();
        } else {
            countryCode = null;
        }

        String networkCode = CellInfoParser.mnc(cell);

        ContentValues values = new ContentValues();
        // Each call inserts one tableGsm row linked to the main table through mainId, so a cell
        // written to several pending rows yields several rows.
        values.put("mainId", Long.valueOf(recordId));
        values.put("rfcn", Integer.valueOf(radioChannel));
        values.put("cid", Long.valueOf(cellId));
        values.put("lac", Integer.valueOf(areaCode));
        values.put("mcc", countryCode);
        values.put("mnc", networkCode);
        ((SQLiteDatabase) owner.database).insert("tableGsm", null, values);
        owner.notifyDataChanged();
    }

    @Override
    public void run() {
        try {
            if (((Context) owner.context).checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                // On API 29 and later the result arrives asynchronously through
                // CellInfoResultCallback type 0, which posts it to the worker handler. Older
                // versions read and process the list synchronously.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ((TelephonyManager) owner.telephonyManager).requestCellInfoUpdate(
                            ((Context) owner.context).getMainExecutor(),
                            new CellInfoResultCallback(0, this));
                } else {
                    List<CellInfo> cellList = ((TelephonyManager) owner.telephonyManager).getAllCellInfo();
                    if (cellList != null) {
                        processCells(cellList);
                    }
                }
            }
            // Reschedules every 5000 ms even without the permission. An exception thrown before
            // this line skips the reschedule, and polling stops.
            ((Handler) owner.handler).postDelayed(this, 5000);
        } catch (Exception ignored) {
        }
    }
}
