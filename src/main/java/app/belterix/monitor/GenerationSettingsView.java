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

/**
 * The alarm settings for one generation. The generation picks which 2g to 5g settings fields the
 * checkboxes and the dBm dialog change.
 */
public final class GenerationSettingsView implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public final View rootView;
    public final int generation;
    public final Context context;
    public TextView dbmMaxText;
    public TextView dbmMinText;
    public Switch voiceSwitch;
    public Switch dataSwitch;
    public CheckBox dbmCheckBox;
    public CheckBox simCheckBox;
    /**
     * The context must be a MainActivity, because every handler casts it to reach the service
     * settings.
     */
    public GenerationSettingsView(Context context, int generation) {
        LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        this.rootView = inflater.inflate(R.layout.alarm_generation, null);
        this.generation = generation;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The control id picks the setting: voice alarm, data alarm, dBm alarm or SIM match. The
        // generation picks its 2g to 5g field. A generation or id that matches no case changes
        // nothing, but the task below is still posted.
        switch(buttonView.getId()){
            case R.id.cbAlarmVoice:{
                switch (this.generation){
                    case 2:{
                        (((MainActivity)this.context).service.settings.alarmVoice2g) = isChecked;
                        break;
                    }
                    case 3:{
                        (((MainActivity)this.context).service.settings.alarmVoice3g) = isChecked;
                        break;
                    }
                    case 4:{
                        (((MainActivity)this.context).service.settings.alarmVoice4g) = isChecked;
                        break;
                    }
                    case 5:{
                        (((MainActivity)this.context).service.settings.alarmVoice5g) = isChecked;
                        break;
                    }
                }
                break;
            }
            case R.id.cbAlarmData:{
                switch (this.generation){
                    case 2:{
                        (((MainActivity)this.context).service.settings.alarmData2g) = isChecked;
                        break;
                    }
                    case 3:{
                        (((MainActivity)this.context).service.settings.alarmData3g) = isChecked;
                        break;
                    }
                    case 4:{
                        (((MainActivity)this.context).service.settings.alarmData4g) = isChecked;
                        break;
                    }
                    case 5:{
                        (((MainActivity)this.context).service.settings.alarmData5g) = isChecked;
                        break;
                    }
                }
                break;
            }
            case R.id.cbDbm:{
                switch (this.generation){
                    case 2:{
                        (((MainActivity)this.context).service.settings.dbmAlarm2g) = isChecked;
                        break;
                    }
                    case 3:{
                        (((MainActivity)this.context).service.settings.dbmAlarm3g) = isChecked;
                        break;
                    }
                    case 4:{
                        (((MainActivity)this.context).service.settings.dbmAlarm4g) = isChecked;
                        break;
                    }
                    case 5:{
                        (((MainActivity)this.context).service.settings.dbmAlarm5g) = isChecked;
                        break;
                    }
                }
                break;
            }
            case R.id.cbSimEqual:{
                switch (this.generation){
                    case 2:{
                        (((MainActivity)this.context).service.settings.simEqual2g) = isChecked;
                        break;
                    }
                    case 3:{
                        (((MainActivity)this.context).service.settings.simEqual3g) = isChecked;
                        break;
                    }
                    case 4:{
                        (((MainActivity)this.context).service.settings.simEqual4g) = isChecked;
                        break;
                    }
                    case 5:{
                        (((MainActivity)this.context).service.settings.simEqual5g) = isChecked;
                        break;
                    }
                }
                break;
            }
        }
        ((MainActivity)this.context).service.workerHandler.post(new androidx.activity.b_2(16, this));
    }

    @Override
    public final void onClick(View view) {
        // Only a click on tvDbm opens the dialog, and each click builds a new one.
        if (view.getId() == R.id.tvDbm) {
            DbmThresholdDialog dbmThresholdDialog= new DbmThresholdDialog(this, this.context, this.generation);
            final EditText minInput = dbmThresholdDialog.minInput;
            final EditText maxInput = dbmThresholdDialog.maxInput;
            // The fields show magnitudes because the dialog negates the input on OK. For example,
            // a stored -85 shows as 85.
            switch (dbmThresholdDialog.generation) {
                case 2:
                    maxInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmMax2g)));
                    minInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmMin2g)));
                    break;
                case 3:
                    maxInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmMax3g)));
                    minInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmMin3g)));
                    break;
                case 4:
                    maxInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmMax4g)));
                    minInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmMin4g)));
                    break;
                case 5:
                    maxInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmMax5g)));
                    minInput.setText(String.valueOf(Math.abs(((MainActivity) this.context).service.settings.dbmMin5g)));
                    break;
            }
            dbmThresholdDialog.dialog.show();
        }
    }
}
