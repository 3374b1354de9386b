/*
 * Applies the four ping options entered in a dialog when it is clicked. Each text is parsed on its
 * own, and a parse failure or out-of-range value keeps the value already in the fragment's
 * settings, so one bad field never blocks the others. The accepted values are written into those
 * settings and passed, with the current host, to the fragment's stateHandler as a new ping
 * command. The click's which argument is not examined, and nothing is saved to preferences here.
 */
package app.belterix.monitor;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ui.DialogClickListener;

public final class PingSettingsDialogListener implements DialogInterface.OnClickListener {
    public final EditText pingCountEdit;
    public final EditText pingIntervalEdit;
    public final EditText pingTimeoutEdit;
    public final EditText pingDeadlineEdit;
    public final DialogClickListener owner;

    public PingSettingsDialogListener(DialogClickListener dialogClickListener, EditText pingCountEdit, EditText pingIntervalEdit, EditText pingTimeoutEdit, EditText pingDeadlineEdit) {
        owner = dialogClickListener;
        this.pingCountEdit = pingCountEdit;
        this.pingIntervalEdit = pingIntervalEdit;
        this.pingTimeoutEdit = pingTimeoutEdit;
        this.pingDeadlineEdit = pingDeadlineEdit;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int previousCount = ((AlarmFragment) owner.target).settings.pingCount;
        int count;
        int timeout;
        int deadline;
        float interval;

        try {
            count = Integer.parseInt(pingCountEdit.getText().toString());
            // Zero is accepted for count, while "-3" or "abc" keep the previous count.
            if (count < 0 || count > Integer.MAX_VALUE) {
                count = previousCount;
            }
        } catch (Exception e) {
            count = previousCount;
        }

        try {
            interval = Float.parseFloat(pingIntervalEdit.getText().toString());
            // The positive test also rejects NaN, since any comparison with NaN is false. "0" or
            // "NaN" keep the old interval, "0.5" is accepted, and "Infinity" fails the upper
            // bound.
            if (!(interval > 0.0F && interval <= Float.MAX_VALUE)) {
                interval = ((AlarmFragment) owner.target).settings.pingInterval;
            }
        } catch (Exception e) {
            interval = ((AlarmFragment) owner.target).settings.pingInterval;
        }

        try {
            timeout = Integer.parseInt(pingTimeoutEdit.getText().toString());
            // Timeout must be at least 1, unlike count and deadline, where 0 passes.
            if (timeout <= 0 || timeout > Integer.MAX_VALUE) {
                timeout = ((AlarmFragment)owner.target).settings.pingTimeout;
            }
        } catch (Exception e) {
            timeout = ((AlarmFragment)owner.target).settings.pingTimeout;
        }

        try {
            deadline = Integer.parseInt(pingDeadlineEdit.getText().toString());
            // Deadline accepts 0: "0" is kept, while "-1" falls back.
            if (deadline < 0 || deadline > Integer.MAX_VALUE) {
                deadline = ((AlarmFragment)owner.target).settings.pingDeadline;
            }
        } catch (Exception e) {
            deadline = ((AlarmFragment)owner.target).settings.pingDeadline;
        }

        ((AlarmFragment)owner.target).settings.pingCount = count;
        ((AlarmFragment)owner.target).settings.pingInterval = interval;
        ((AlarmFragment)owner.target).settings.pingTimeout = timeout;
        ((AlarmFragment)owner.target).settings.pingDeadline = deadline;
        ((AlarmFragment)owner.target).stateHandler.setPingCommand(((AlarmFragment)owner.target).settings.pingHost, ((AlarmFragment)owner.target).settings.pingCount, ((AlarmFragment)owner.target).settings.pingInterval, ((AlarmFragment)owner.target).settings.pingTimeout, ((AlarmFragment)owner.target).settings.pingDeadline);
    }
}
