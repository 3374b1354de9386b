/*
 * A plain holder: setEntries replaces the list reference without copying it.
 */
package app.belterix.monitor;

import java.util.List;

/**
 * The DBM page's chart data. START clears it; nothing in the app fills or draws it.
 */
public final class ChartView {
    public List entries;

    public void setEntries(List entries) {
        this.entries = entries;
    }
}
