/*
 * Runs a dialog's follow-up action when its positive button is pressed (mode 3); other modes
 * ignore the click.
 */
package app.belterix.monitor;

import android.app.AlertDialog;
import android.content.DialogInterface;

import app.ui.ScreenBinder;

/**
 * A dialog button listener chosen by mode. Mode 3: the permission dialog's OK button, which runs
 * the dialog's runnable. showMessage replaces it with ClickHandler 1 once the dialog is shown.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogButtonListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            // target must be a ScreenBinder whose owner is the AlertDialog and whose holder is a
            // Runnable, or the casts throw ClassCastException.
            case 3:
                // As in ClickHandler 1: the dismiss that follows the click must not run it again.
                ((AlertDialog) ((ScreenBinder) this.target).owner).setOnDismissListener(null);
                ((Runnable) ((ScreenBinder) this.target).holder).run();
                return;
            default:
                return;
        }
    }
}
