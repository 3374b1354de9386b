/*
 * Shows a dialog for entering one generation's signal alarm bounds in dBm, checks them against
 * that generation's range and stores them in the service settings. The constructor inflates the
 * layout, builds the AlertDialog and makes this object the OK button's listener.
 * GenerationSettingsView fills the two inputs and shows the dialog. On a valid pair, onClick
 * writes the bounds, closes the dialog and posts a RefreshRunnable to the worker handler.
 * Otherwise it shows a toast naming the allowed range.
 */
package app.belterix.monitor;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.R;

public final class DbmThresholdDialog implements android.view.View.OnClickListener {
    public final GenerationSettingsView settings;
    public Toast toast;
    public final AlertDialog dialog;
    public final EditText maxInput;
    public final EditText minInput;
    /**
     * 2 to 5; it selects the range and the settings fields in onClick, and any other value makes
     * OK do nothing.
     */
    public final int generation;

    public DbmThresholdDialog(GenerationSettingsView settings, Context context, int generation) {
        this.settings = settings;
        this.generation = generation;
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        View dialogView = inflater.inflate(R.layout.alert_dialog_dbm, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.adDbmTitle);
        builder.setView(dialogView);
        this.dialog = builder.create();
        this.maxInput = (EditText)dialogView.findViewById(R.id.etDbmMax);
        this.minInput = (EditText)dialogView.findViewById(R.id.etDbmMin);
        dialogView.findViewById(R.id.btnOk).setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Integer.MAX_VALUE stays when parsing fails, and it is above every upper limit below, so
        // empty or non-numeric input is rejected. If max parses but min does not, min keeps this
        // value and the pair is still rejected.
        int maxValue = Integer.MAX_VALUE;
        int minValue = Integer.MAX_VALUE;
        try {
            // Inputs are read as magnitudes, so typing 90 or -90 both give -90. This matches the
            // positive numbers GenerationSettingsView writes into the fields.
            maxValue = -Math.abs(Integer.parseInt(this.maxInput.getText().toString()));
            minValue = -Math.abs(Integer.parseInt(this.minInput.getText().toString()));
        } catch (Exception e) {}

        // Ranges are 2G -113 to -51, 3G -120 to -24, 4G -140 to -43 and 5G -140 to -44, with max
        // no lower than min. For 2G, max 60 and min 100 become -60 and -100 and pass; max 100 and
        // min 60 fail because -100 < -60.
        switch (generation) {
            case 2:
                if (maxValue <= -51 && maxValue >= -113 && minValue >= -113 && minValue <= -51 && maxValue >= minValue) {
                    ((MainActivity) settings.context).service.settings.dbmSecondGMax = maxValue;
                    ((MainActivity) settings.context).service.settings.dbmSecondGMin = minValue;
                    // The dialog closes before the refresh is posted; the RefreshRunnable mode is
                    // the generation minus 2.
                    this.dialog.cancel();
                    ((MainActivity) settings.context).service.workerHandler.post(new RefreshRunnable(this, 0));
                } else {
                    // The previous toast is cancelled, so repeated taps replace the message
                    // instead of stacking more toasts.
                    if (this.toast != null)
                        this.toast.cancel();
                    this.toast = Toast.makeText(this.settings.context, settings.context.getString(R.string.adToastWrongValue) + ":\n" + "(-51)" + " - " + "(-113)", Toast.LENGTH_LONG);
                    this.toast.show();
                }
                return;
            case 3:
                if (maxValue <= -24 && maxValue >= -120 && minValue >= -120 && minValue <= -24 && maxValue >= minValue) {
                    ((MainActivity) settings.context).service.settings.dbmThirdGMax = maxValue;
                    ((MainActivity) settings.context).service.settings.dbmThirdGMin = minValue;
                    this.dialog.cancel();
                    ((MainActivity) settings.context).service.workerHandler.post(new RefreshRunnable(this, 1));
                } else {
                    if (this.toast != null)
                        this.toast.cancel();
                    this.toast = Toast.makeText(this.settings.context, settings.context.getString(R.string.adToastWrongValue) + ":\n" + "(-24)" + " - " + "(-120)", Toast.LENGTH_LONG);
                    this.toast.show();
                }
                return;
            case 4:
                if (maxValue <= -43 && maxValue >= -140 && minValue >= -140 && minValue <= -43 && maxValue >= minValue) {
                    ((MainActivity) settings.context).service.settings.dbmFourthGMax = maxValue;
                    ((MainActivity) settings.context).service.settings.dbmFourthGMin = minValue;
                    this.dialog.cancel();
                    ((MainActivity) settings.context).service.workerHandler.post(new RefreshRunnable(this, 2));
                } else {
                    if (this.toast != null)
                        this.toast.cancel();
                    this.toast = Toast.makeText(this.settings.context, settings.context.getString(R.string.adToastWrongValue) + ":\n" + "(-43)" + " - " + "(-140)", Toast.LENGTH_LONG);
                    this.toast.show();
                }
                return;
            case 5:
                if (maxValue <= -44 && maxValue >= -140 && minValue >= -140 && minValue <= -44 && maxValue >= minValue) {
                    ((MainActivity) settings.context).service.settings.dbmFifthGMax = maxValue;
                    ((MainActivity) settings.context).service.settings.dbmFifthGMin = minValue;
                    this.dialog.cancel();
                    ((MainActivity) settings.context).service.workerHandler.post(new RefreshRunnable(this,3));
                } else {
                    if (this.toast != null)
                        this.toast.cancel();
                    this.toast = Toast.makeText(this.settings.context, settings.context.getString(R.string.adToastWrongValue) + ":\n" + "(-44)" + " - " + "(-140)", Toast.LENGTH_LONG);
                    this.toast.show();
                }
                return;
        }

    }
}
