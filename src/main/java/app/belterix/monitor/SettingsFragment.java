/*
 * Builds the alarm settings page. onViewCreated creates one GenerationSettingsView row each for
 * 2G, 3G, 4G and 5G and adds them to the generation list. For each row it binds the switches,
 * checkboxes and dBm label, loads their states from the service settings, and registers the row as
 * their listener. It then creates the generation radio and mode toggle listeners, which read rows
 * and view, so they must come last. The lifecycle callbacks are empty; all setup happens once, in
 * onViewCreated.
 */
package app.belterix.monitor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.R;

import app.pages.BaseFragment;

public final class SettingsFragment extends BaseFragment {
    public Context context;
    /**
     * Filled in onViewCreated in generation order 2, 3, 4, 5; ModeToggleListener enables or
     * disables every row's root view through this array.
     */
    public GenerationSettingsView[] rows;
    public View view;

    /**
     * Walks the tree depth first and changes each descendant's subtree before the descendant
     * itself. The group passed in is not changed, only what is below it. For a container holding a
     * row that holds a switch, the switch changes first and then the row.
     */
    public static void setEnabledRecursive(ViewGroup viewGroup, boolean enabled) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) childAt, enabled);
            }
            childAt.setEnabled(enabled);
        }
    }

    @Override // app.pages.BaseFragment
    public final void onPause() {
    }

    @Override // app.pages.BaseFragment
    public final void onResume() {
    }

    @Override // app.pages.BaseFragment
    public final void onStart() {
    }

    @Override // app.pages.BaseFragment
    public final void onStop() {
    }

    @Override // app.pages.BaseFragment
    public final void onViewCreated(View view) {
        this.view = view;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.lvAlarmGeneration);
        // Each row is built with its generation number, and its rootView is used right away, so
        // the row must already hold a view after construction.
        this.rows = new GenerationSettingsView[]{new GenerationSettingsView(this.context, 2), new GenerationSettingsView(this.context, 3), new GenerationSettingsView(this.context, 4), new GenerationSettingsView(this.context, 5)};
        // The fixed bound of 4 matches the four rows built above.
        for (int i = 0; i < 4; i++) {
            GenerationSettingsView generationSettingsView = this.rows[i];
            linearLayout.addView(generationSettingsView.rootView);
            generationSettingsView.generationText = (TextView) generationSettingsView.rootView.findViewById(R.id.tvGeneration);
            generationSettingsView.dataSwitch = (Switch) generationSettingsView.rootView.findViewById(R.id.cbAlarmData);
            generationSettingsView.voiceSwitch = (Switch) generationSettingsView.rootView.findViewById(R.id.cbAlarmVoice);
            generationSettingsView.dbmCheckBox = (CheckBox) generationSettingsView.rootView.findViewById(R.id.cbDbm);
            generationSettingsView.simCheckBox = (CheckBox) generationSettingsView.rootView.findViewById(R.id.cbSimEqual);
            generationSettingsView.dbmText = (TextView) generationSettingsView.rootView.findViewById(R.id.tvDbm);
            // The dBm label is underlined so it reads as a link; its clicks go to the row's
            // onClick.
            generationSettingsView.dbmText.getPaint().setUnderlineText(true);
            Context context = generationSettingsView.context;
            int generation = generationSettingsView.generation;
            // Picks the label text and the four saved flags that belong to the row's generation.
            // Only 2 to 5 have branches, which covers every row built above.
            if (generation != 2) {
                if (generation != 3) {
                    if (generation != 4) {
                        if (generation == 5) {
                            generationSettingsView.generationText.setText(R.string.tvFifthG);
                            generationSettingsView.dataSwitch.setChecked(((MainActivity) context).service.settings.alarmDataFifthG);
                            generationSettingsView.voiceSwitch.setChecked(((MainActivity) context).service.settings.alarmVoiceFifthG);
                            generationSettingsView.dbmCheckBox.setChecked(((MainActivity) context).service.settings.dbmAlarmFifthG);
                            generationSettingsView.simCheckBox.setChecked(((MainActivity) context).service.settings.simEqualFifthG);
                        }
                    } else {
                        generationSettingsView.generationText.setText(R.string.tvFourthG);
                        generationSettingsView.dataSwitch.setChecked(((MainActivity) context).service.settings.alarmDataFourthG);
                        generationSettingsView.voiceSwitch.setChecked(((MainActivity) context).service.settings.alarmVoiceFourthG);
                        generationSettingsView.dbmCheckBox.setChecked(((MainActivity) context).service.settings.dbmAlarmFourthG);
                        generationSettingsView.simCheckBox.setChecked(((MainActivity) context).service.settings.simEqualFourthG);
                    }
                } else {
                    generationSettingsView.generationText.setText(R.string.tvThirdG);
                    generationSettingsView.dataSwitch.setChecked(((MainActivity) context).service.settings.alarmDataThirdG);
                    generationSettingsView.voiceSwitch.setChecked(((MainActivity) context).service.settings.alarmVoiceThirdG);
                    generationSettingsView.dbmCheckBox.setChecked(((MainActivity) context).service.settings.dbmAlarmThirdG);
                    generationSettingsView.simCheckBox.setChecked(((MainActivity) context).service.settings.simEqualThirdG);
                }
            } else {
                generationSettingsView.generationText.setText(R.string.tvSecondG);
                generationSettingsView.dataSwitch.setChecked(((MainActivity) context).service.settings.alarmDataSecondG);
                generationSettingsView.voiceSwitch.setChecked(((MainActivity) context).service.settings.alarmVoiceSecondG);
                generationSettingsView.dbmCheckBox.setChecked(((MainActivity) context).service.settings.dbmAlarmSecondG);
                generationSettingsView.simCheckBox.setChecked(((MainActivity) context).service.settings.simEqualSecondG);
            }
            // Listeners are attached after setChecked, so loading the saved states does not
            // trigger the row's change handling.
            generationSettingsView.dataSwitch.setOnCheckedChangeListener(generationSettingsView);
            generationSettingsView.voiceSwitch.setOnCheckedChangeListener(generationSettingsView);
            generationSettingsView.dbmCheckBox.setOnCheckedChangeListener(generationSettingsView);
            generationSettingsView.dbmText.setOnClickListener(generationSettingsView);
            generationSettingsView.simCheckBox.setOnCheckedChangeListener(generationSettingsView);
        }
        // Both are constructed only for their side effects: each restores its controls and
        // registers itself, which keeps the object reachable through the view.
        new GenerationRadioListener(this);
        new ModeToggleListener(this);
    }
}
