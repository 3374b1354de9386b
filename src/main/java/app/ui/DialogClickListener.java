/*
 * Single click listener whose mode, fixed at construction, chooses what onClick does for an
 * AlarmFragment, a DbmScreen, a ToolbarDecorWrapper, a ViewHolder or a SettingsPanel. The
 * constructors that take a screen find the button in that screen's view, store it as view, set its
 * first label or enabled state and register this listener. onClick switches on mode and casts
 * target and view back to the types that mode expects, so a mode paired with the wrong target
 * fails with ClassCastException on click. Modes 2 and 5 start or stop work depending on shared
 * state, a PingWorker's pingController or an AppState's running flag, and keep the button label in
 * step with it.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.SubscriptionManager;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.belterix.monitor.AlarmFragment;
import app.belterix.monitor.AppState;
import app.belterix.monitor.DbmOkListener;
import app.belterix.monitor.DbmScreen;
import app.belterix.monitor.LocationListener2;
import app.belterix.monitor.LocationTracker;
import app.belterix.monitor.PingSettingsDialogListener;
import app.belterix.monitor.PingWorker;
import app.belterix.monitor.SettingsPanel;
import com.torvirix.belterix.R;
import com.google.android.gms.internal.ads.GpsProviderCheck;
import core.ContextHost;
import app.ping.PingController;
import holder.ViewHolder;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Object because it holds a Button (modes 2 and 5), a ContextHost (the toolbar constructor) or
     * an AlertDialog (the default settings mode), each cast back by its branch.
     */
    public final Object view;
    /**
     * Owner of the state a click acts on; its runtime type depends on mode.
     */
    public final Object target;
    public final int mode;

    public DialogClickListener(
            final int mode,
            final Object target,
            final Object view
    ) {
        this.mode = mode;
        this.target = target;
        this.view = view;
    }

    /**
     * Requires fragment.view to be inflated already. Mode 2 binds the ping start/stop button; any
     * other mode binds btnSettings, whose click opens the ping settings dialog only when mode is
     * 1.
     */
    public DialogClickListener(
            final AlarmFragment fragment,
            final int mode
    ) {
        this.mode = mode;

        switch (mode) {
            case 2: {
                target = fragment;

                view = fragment.view.findViewById(R.id.btnToggleListener);

                // The label must agree with pingController, because onClick decides start or stop
                // from it, not from the label.
                if (fragment.store.pingController == null) {
                    ((Button) view).setText("Exec");
                } else {
                    ((Button) view).setText("Break");
                }

                ((Button) view).setOnClickListener(this);
            } break;
            default: {
                target = fragment;

                view = fragment.view.findViewById(R.id.btnSettings);
                ((View) view).setOnClickListener(this);
            }
        }
    }

    /**
     * Mode 4 binds the help icon, mode 5 the start/stop button, and any other mode
     * btnDeleteSession, whose click shows the delete confirmation only when mode is 3.
     */
    public DialogClickListener(
            final DbmScreen screen,
            final int mode
    ) {
        this.mode = mode;
        TextView button;

        switch (mode) {
            case 4: {
                target = screen;

                view = screen.rootView.findViewById(R.id.ivHelp);
                ((View) view).setOnClickListener(this);
            } break;
            case 5: {
                target = screen;

                view = screen.rootView.findViewById(R.id.btnToggleListener);
                button = (Button) view;

                // Reads screen.deleteSessionListener and screen.sessionSelector, so both must
                // exist before this listener is built; while a session runs, deleting and
                // switching sessions stay disabled.
                if (screen.appState.running) {
                    button.setText("STOP");
                    ((View) screen.deleteSessionListener.view).setEnabled(false);
                    screen.sessionSelector.spinner.setEnabled(false);
                } else {
                    button.setText("START");
                    ((View) screen.deleteSessionListener.view).setEnabled(true);
                    screen.sessionSelector.spinner.setEnabled(true);
                }

                button.setOnClickListener(this);
            } break;
            default: {
                target = screen;

                view = screen.rootView.findViewById(R.id.btnDeleteSession);
                ((View) view).setOnClickListener(this);
            }
        }
    }

    /**
     * Mode 0 listener whose view is a ContextHost built from the toolbar's context and its current
     * title.
     */
    public DialogClickListener(
            final ToolbarDecorWrapper window
    ) {
        this(0, window, new ContextHost(window.toolbar.getContext(), window.title));
    }

    @Override
    public final void onClick(final View v) {
        switch (mode) {
            case 1: {
                final AlarmFragment fragment = (AlarmFragment) target;

                // The four fields are pre-filled with the current settings; saving is left to
                // PingSettingsDialogListener, which gets this listener and the fields when Ok is
                // pressed.
                View dialogView = fragment.inflater.inflate(R.layout.alert_dialog_ping_settings, null);

                EditText etCount = dialogView.findViewById(R.id.etCount);
                etCount.setText(String.valueOf(fragment.settings.pingCount));

                EditText etInterval = dialogView.findViewById(R.id.etInterval);
                etInterval.setText(String.valueOf(fragment.settings.pingInterval));

                EditText etTimeout = dialogView.findViewById(R.id.etTimeout);
                etTimeout.setText(String.valueOf(fragment.settings.pingTimeout));

                EditText etDeadline = dialogView.findViewById(R.id.etDeadline);
                etDeadline.setText(String.valueOf(fragment.settings.pingDeadline));

                new android.app.AlertDialog.Builder(
                        fragment.context
                ).setView(
                        dialogView
                ).setPositiveButton(
                        "Ok",
                        new PingSettingsDialogListener(this, etCount, etInterval, etTimeout, etDeadline)
                ).create().show();

                return;
            }
            // A null pingController means no ping is running, so a click starts one; otherwise
            // it interrupts the ping process.
            case 2: {
                AlarmFragment fragment = (AlarmFragment) target;

                if (fragment.store.pingController == null) {
                    final ScreenBinder binder = fragment.hostBinder;

                    // binder.owner is the host EditText; trimming keeps surrounding spaces from
                    // failing the check below.
                    final String host = ((EditText) binder.owner).getText().toString().trim();

                    // Each group is one letter or digit, then an optional hyphen, then an optional
                    // dot. So "example.com" and "a-.b" pass, while "-a", ".a" and an empty string
                    // fail, because each group must begin with a letter or digit. At most 100
                    // letters or digits fit.
                    boolean validHost = host.matches("([a-zA-Z0-9]-{0,1}\\.{0,1}){1,100}");

                    if (!validHost) {
                        // The previous warning is cancelled first so repeated bad input does not
                        // queue toasts; the new toast is kept in binder.attributes for the next
                        // cancel.
                        if (binder.attributes != null) {
                            ((Toast) binder.attributes).cancel();
                        }

                        Toast toast =
                                Toast.makeText(((AlarmFragment) binder.holder).context, "Wrong host", Toast.LENGTH_SHORT);

                        binder.attributes = toast;

                        toast.show();
                    } else {
                        ((AlarmFragment) binder.holder).settings.pingHost = host;
                    }

                    // A rejected host leaves pingController null, so the button stays in its start
                    // state and the next click tries again.
                    if (validHost) {
                        PingWorker worker = fragment.store;

                        // pingController is assigned before the task is posted, so the next click
                        // on this button already takes the stop branch.
                        PingController task = new PingController(worker);
                        worker.pingController = task;
                        ((Handler) worker.pingHandler).post(task);

                        ((AlarmFragment) worker.fragment).pingListBinder.clear();

                        ((Button) this.view).setText("Break");

                        // The recorded command uses the values now in settings, including the host
                        // stored above.
                        fragment.stateHandler.setPingCommand(
                                fragment.settings.pingHost,
                                fragment.settings.pingCount,
                                fragment.settings.pingInterval,
                                fragment.settings.pingTimeout,
                                fragment.settings.pingDeadline
                        );
                    }
                } else {
                    try {
                        // Sends SIGINT to every process named ping, and waitFor blocks the calling
                        // thread until killall exits. pingController is not cleared here.
                        Runtime.getRuntime().exec("killall -SIGINT ping").waitFor();
                    } catch (Exception ignored) {}
                }

                return;
            }
            case 3: {
                // The delete-session message is parsed as HTML so its markup renders, and Ok hands
                // off to DbmOkListener with mode 1 and this listener.
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
                        ((DbmScreen) target).context
                );

                String message = ((DbmScreen) target).context.getString(R.string.fragmentDbmDeleteSession);
                Spanned spanned;

                // This inner switch has only a default branch, so spanned is always the parsed
                // message.
                switch (mode) {
                    default: {
                        spanned = Html.fromHtml(
                                message, Html.FROM_HTML_MODE_LEGACY
                        );
                    }
                }

                alertDialogBuilder.setMessage(spanned).setPositiveButton(
                        "Ok", new DbmOkListener(1, this)
                ).create().show();

                break;
            }
            case 4: {
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(
                        ((DbmScreen) target).context
                );

                String message = ((DbmScreen) target).context.getString(R.string.fragmentDbmHelp);
                Spanned spanned;

                switch (mode) {
                    default: {
                        spanned = Html.fromHtml(
                                message, Html.FROM_HTML_MODE_LEGACY
                        );
                    }
                }

                // The help dialog is shown without any buttons.
                alertDialogBuilder.setMessage(spanned).create().show();

                break;
            }
            case 5: {
                AppState appState = ((DbmScreen) target).appState;

                // While a session runs, a click only stops the tracker.
                if (appState.running) {
                    appState.tracker.stop();
                } else {
                    LocationTracker tracker = appState.tracker;

                    // Without fine location permission the click does nothing, and no permission
                    // request is made here.
                    if (((AppState) tracker.owner).context.checkSelfPermission(
                            Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED) {

                        AppState owner = (AppState) tracker.owner;

                        // running, startTime and the running UI are set before the GPS and SIM
                        // checks, each of which calls tracker.stop() if it fails.
                        owner.running = true;
                        owner.startTime = System.currentTimeMillis();

                        ((Button) owner.screen.toggleListener.view).setText("STOP");
                        ((View) owner.screen.deleteSessionListener.view).setEnabled(false);
                        owner.screen.sessionSelector.spinner.setEnabled(false);

                        owner.screen.progressView.setVisibility(View.VISIBLE);

                        owner.screen.chartView.setEntries(null);

                        // From API 31 (S) availability comes from GpsProviderCheck; on older
                        // releases a null GPS provider counts as missing. When GPS is present,
                        // updates are requested with a 2000 ms minimum interval and a 10 m minimum
                        // distance.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                                !GpsProviderCheck.isAvailable((LocationManager) tracker.locationManager) :
                                ((LocationManager) tracker.locationManager).getProvider(LocationManager.GPS_PROVIDER) == null) {
                            tracker.stop();

                            // Same cancel-then-replace pattern as the host warning, using
                            // tracker.toast.
                            if (tracker.toast != null) {
                                ((Toast) tracker.toast).cancel();
                            }

                            Toast toast = Toast.makeText(
                                    owner.context, "GPS Proveder not found", Toast.LENGTH_SHORT
                            );

                            tracker.toast = toast;

                            toast.show();
                        } else {
                            ((LocationManager) tracker.locationManager).requestLocationUpdates(
                                    LocationManager.GPS_PROVIDER,
                                    2000,
                                    10,
                                    (LocationListener2) tracker.listener
                            );
                        }

                        // Runs whether or not GPS was found, so with no active subscription the
                        // tracker is stopped even after location updates were requested; with
                        // neither GPS nor SIM, stop() is called twice.
                        if (((SubscriptionManager) owner.service.telephonyMonitor
                                .subscriptionManager).getActiveSubscriptionInfoCount() == 0) {
                            tracker.stop();

                            if (tracker.toast != null) {
                                ((Toast) tracker.toast).cancel();
                            }

                            Toast toast = Toast.makeText(
                                    owner.context, "SIM Card not inserted", Toast.LENGTH_SHORT
                            );

                            tracker.toast = toast;

                            toast.show();
                        }
                    }
                }

                break;
            }
            case 0: {
                Window.Callback windowCallback = ((ToolbarDecorWrapper) target).windowCallback;
                break;
            }
            case 6: {
                ((ScreenBinder) ((ViewHolder) target).binder).openRadioInfo();
                break;
            }
            default: {
                // Default mode serves the SettingsPanel ringtone buttons. Both pickers start from
                // the Activity in host.owner, with request code 1 for the system picker and 2 for
                // a file. view is the AlertDialog, cancelled afterwards whichever view was
                // clicked.
                switch (v.getId()) {
                    case R.id.btnRingtoneSystem: {
                        Intent intent = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
                        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALL);
                        ((Activity) ((SettingsPanel) target).host.owner).startActivityForResult(intent, 1);

                        break;
                    }
                    case R.id.btnRingtoneCustom: {
                        Intent intent = new Intent();
                        intent.setType("audio/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        // The second setAction replaces the first, so the intent is sent as
                        // ACTION_OPEN_DOCUMENT for any audio type.
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);

                        ((Activity) ((SettingsPanel) target).host.owner).startActivityForResult(
                                intent, 2
                        );

                        break;
                    }
                }

                ((AlertDialog) view).cancel();
            }
        }
    }
}
