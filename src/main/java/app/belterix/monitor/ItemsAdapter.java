package app.belterix.monitor;

/**
 * Adapter over items that keeps a reference to its AlarmFragment. items is not final, so it can be
 * replaced after construction.
 */
public final class ItemsAdapter extends x0.d0_2 {
    public final AlarmFragment parent;
    public String[] items;

    public ItemsAdapter(AlarmFragment alarmFragment, String[] strArr) {
        this.parent = alarmFragment;
        this.items = strArr;
    }
}
