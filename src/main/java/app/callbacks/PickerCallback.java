/*
 * Two final fields are set once in the constructor; holding the activity keeps it reachable for as
 * long as this object is.
 */
package app.callbacks;

import com.torvirix.belterix.MainActivity;

/**
 * Built once by MainActivity as its mediaPicker, which nothing reads; it keeps its mode and
 * activity and does nothing else.
 */
public final class PickerCallback {
    public final int mode;
    public final MainActivity activity;

    public PickerCallback(int mode, MainActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
