/*
 * Backs one generation's block on the alarm settings page, writing checkbox changes into the
 * service's alarm settings. onCheckedChanged picks a settings flag by widget id and by generation,
 * 2 to 5, then posts DeferredStep mode 16 to the worker handler. A click on the dBm text opens a
 * DbmThresholdDialog filled with the stored bounds. The dialog writes new bounds back through this
 * object's context. The context must be a MainActivity, since both handlers cast it to reach the
 * service.
 */
package app.belterix.monitor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.R;

public final class GenerationSettingsView implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public final View rootView;
    /**
     * One of 2 to 5; other values match no case, so check changes write nothing and the dBm dialog
     * opens with empty inputs.
     */
    public final int generation;
    public final Context context;
    public TextView generationText;
    public TextView dbmText;
    public Switch voiceSwitch;
    public Switch dataSwitch;
    public CheckBox dbmCheckBox;
    public CheckBox simCheckBox;
    public GenerationSettingsView(Context context, int generation) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        this.rootView = inflater.inflate(R.layout.alarm_generation, null);
        this.generation = generation;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Four widgets map to four flag groups (voice alarm, data alarm, dBm alarm and SIM-equal),
        // each with one flag per generation.
        switch(buttonView.getId()){
            case R.id.cbAlarmVoice:{
                switch (this.generation){
                    case 2:{
                        (((MainActivity)this.context).service.settings.alarmVoiceSecondG) = isChecked;
                        break;
                    }
                    case 3:{
                        (((MainActivity)this.context).service.settings.alarmVoiceThirdG) = isChecked;
                        break;
                    }
                    case 4:{
                        (((MainActivity)this.context).service.settings.alarmVoiceFourthG) = isChecked;
                        break;
                    }
                    case 5:{
                        (((MainActivity)this.context).service.settings.alarmVoiceFifthG) = isChecked;
                        break;
                    }
                }
                break;
            }
            case R.id.cbAlarmData:{
                switch (this.generation){
                    case 2:{
                        (((MainActivity)this.context).service.settings.alarmDataSecondG) = isChecked;
                        break;
                    }
                    case 3:{
                        (((MainActivity)this.context).service.settings.alarmDataThirdG) = isChecked;
                        break;
                    }
                    case 4:{
                        (((MainActivity)this.context).service.settings.alarmDataFourthG) = isChecked;
                        break;
                    }
                    case 5:{
                        (((MainActivity)this.context).service.settings.alarmDataFifthG) = isChecked;
                        break;
                    }
                }
                break;
            }
            case R.id.cbDbm:{
                switch (this.generation){
                    case 2:{
                        (((MainActivity)this.context).service.settings.dbmAlarmSecondG) = isChecked;
                        break;
                    }
                    case 3:{
                        (((MainActivity)this.context).service.settings.dbmAlarmThirdG) = isChecked;
                        break;
                    }
                    case 4:{
                        (((MainActivity)this.context).service.settings.dbmAlarmFourthG) = isChecked;
                        break;
                    }
                    case 5:{
                        (((MainActivity)this.context).service.settings.dbmAlarmFifthG) = isChecked;
                        break;
                    }
                }
                break;
            }
            case R.id.cbSimEqual:{
                switch (this.generation){
                    case 2:{
                        (((MainActivity)this.context).service.settings.simEqualSecondG) = isChecked;
                        break;
                    }
                    case 3:{
                        (((MainActivity)this.context).service.settings.simEqualThirdG) = isChecked;
                        break;
                    }
                    case 4:{
                        (((MainActivity)this.context).service.settings.simEqualFourthG) = isChecked;
                        break;
                    }
                    case 5:{
                        (((MainActivity)this.context).service.settings.simEqualFifthG) = isChecked;
                        break;
                    }
                }
                break;
            }
        }
        ((MainActivity)this.context).service.workerHandler.post(new androidx.activity.DeferredStep(16, this));
    }

    @Override
    public final void onClick(View view) {
        // Other clicks are ignored. A new dialog is built on each tap, so its inputs start from
        // the bounds stored at that moment.
        if (view.getId() == R.id.tvDbm) {
            DbmThresholdDialog dbmThresholdDialog= new DbmThresholdDialog(this, this.context, this.generation);
            final EditText minInput = dbmThresholdDialog.minInput;
            final EditText maxInput = dbmThresholdDialog.maxInput;
            switch (dbmThresholdDialog.generation) {
                case 2:
                    // Stored bounds are negative dBm and are shown as magnitudes: -90 appears as
                    // 90, and the dialog negates it back when OK is pressed.
                    maxInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmSecondGMax)));
                    minInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmSecondGMin)));
                    break;
                case 3:
                    maxInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmThirdGMax)));
                    minInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmThirdGMin)));
                    break;
                case 4:
                    maxInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmFourthGMax)));
                    minInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmFourthGMin)));
                    break;
                case 5:
                    maxInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmFifthGMax)));
                    minInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmFifthGMin)));
                    break;
            }
            // Shown only after both inputs are filled, so for generations 2 to 5 the fields never
            // appear empty.
            dbmThresholdDialog.dialog.show();
        }
    }
}
