/*
 * Runs a dialog's follow-up action when the dialog is dismissed, for the one mode it handles; any
 * other mode does nothing.
 */
package androidx.fragment.app;

import android.content.DialogInterface;

import app.ui.ScreenBinder;

/**
 * A dialog dismiss listener chosen by mode. Mode 1: the permission dialog (ScreenBinder) was
 * dismissed without its OK button, which still runs the dialog's runnable.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final int mode;
    public final Object target;

    public DialogDismissListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.mode) {
            case 1:
                ((Runnable) ((ScreenBinder) this.target).holder).run();
                return;
            default:
                return;
        }
    }
}
