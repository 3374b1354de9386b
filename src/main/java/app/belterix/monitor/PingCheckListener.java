/*
 * Handles a checkbox change in one of two modes, set by the constructor used. Kind 0 serves the
 * fragment's update-ping checkbox and refreshes the ping controller when it is checked. Kind 1
 * switches a ScreenBinder's ListView between always scrolling to new rows and no transcript
 * scrolling.
 */
package app.belterix.monitor;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.torvirix.belterix.R;

import app.ping.PingController;
import app.ui.ScreenBinder;

public final class PingCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Object checkBox;
    public final Object owner;
    public final int kind;
    public PingCheckListener(AlarmFragment fragment) {
        kind = 0;
        owner = fragment;
        checkBox = (CheckBox)fragment.view.findViewById(R.id.cbUpdatePing);
        // Without a ping controller, the checkbox keeps its layout state and gets no listener.
        if (((PingController)fragment.store.pingController) != null)
            enablePingTranscript();
    }

    public final void enablePingTranscript() {
        ((CheckBox) checkBox).setEnabled(true);
        ((CheckBox) checkBox).setChecked(true);
        ((CheckBox) checkBox).setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0:
                if (isChecked) {
                    ((PingController) ((AlarmFragment) owner).store.pingController).refresh();

                }
                break;
            default:
                if (isChecked) {
                    ((ListView) ((ScreenBinder) owner).attributes).setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
                } else {
                    ((ListView) ((ScreenBinder) owner).attributes).setTranscriptMode(ListView.TRANSCRIPT_MODE_DISABLED);
                }
                break;
        }
    }



    public PingCheckListener(ScreenBinder screenBinder, LogFragment source) {
        kind = 1;
        owner = screenBinder;
        // In this mode checkBox holds the LogFragment, so enablePingTranscript must not be called.
        checkBox = source;
    }

}
