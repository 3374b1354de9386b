/*
 * Switches the settings page between gone mode and presence mode through two radio buttons. Gone
 * mode disables every per-generation row and enables the gone container, and presence mode
 * reverses both. The constructor applies the stored modeGone setting to the buttons and views
 * before it registers itself. Each user change writes modeGone back and posts a DeferredStep
 * tagged 18 to the worker handler. It reads SettingsFragment.rows, so it must be created after
 * those rows exist, as SettingsFragment.onViewCreated does.
 */
package app.belterix.monitor;

import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.R;

public final class ModeToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RadioButton goneRadio;
    public final RadioButton presenceRadio;
    public final SettingsFragment settings;

    public ModeToggleListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
        this.goneRadio = (RadioButton) settingsFragment.view.findViewById(R.id.modeGone);
        this.presenceRadio = (RadioButton) settingsFragment.view.findViewById(R.id.modePresense);
        // The initial enabled states are set while no listener is attached yet, so restoring them
        // saves nothing.
        if (((MainActivity) settingsFragment.context).service.settings.modeGone) {
            this.goneRadio.setChecked(true);
            for (GenerationSettingsView generationSettingsView : settingsFragment.rows) {
                SettingsFragment.setEnabledRecursive((ViewGroup) generationSettingsView.rootView, false);
            }
            SettingsFragment.setEnabledRecursive((ViewGroup) settingsFragment.view.findViewById(R.id.goneContainer), true);
        } else {
            this.presenceRadio.setChecked(true);
            for (GenerationSettingsView generationSettingsView2 : settingsFragment.rows) {
                SettingsFragment.setEnabledRecursive((ViewGroup) generationSettingsView2.rootView, true);
            }
            SettingsFragment.setEnabledRecursive((ViewGroup) settingsFragment.view.findViewById(R.id.goneContainer), false);
        }
        this.goneRadio.setOnCheckedChangeListener(this);
        this.presenceRadio.setOnCheckedChangeListener(this);
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only a button that becomes checked does anything; uncheck events are ignored.
        if (isChecked) {
            if (compoundButton.getId() == this.goneRadio.getId()) {
                // Unchecking the other button by hand fires this listener again with isChecked
                // false, which returns at once, so this does not loop.
                this.presenceRadio.setChecked(false);
                for (GenerationSettingsView generationSettingsView : this.settings.rows) {
                    SettingsFragment.setEnabledRecursive((ViewGroup) generationSettingsView.rootView, false);
                }
                SettingsFragment.setEnabledRecursive((ViewGroup) this.settings.view.findViewById(R.id.goneContainer), true);
                ((MainActivity) this.settings.context).service.settings.modeGone = true;
            } else if (compoundButton.getId() == this.presenceRadio.getId()) {
                this.goneRadio.setChecked(false);
                for (GenerationSettingsView generationSettingsView2 : this.settings.rows) {
                    SettingsFragment.setEnabledRecursive((ViewGroup) generationSettingsView2.rootView, true);
                }
                SettingsFragment.setEnabledRecursive((ViewGroup) this.settings.view.findViewById(R.id.goneContainer), false);
                ((MainActivity) this.settings.context).service.settings.modeGone = false;
            }
            ((MainActivity) this.settings.context).service.workerHandler.post(new androidx.activity.DeferredStep(18, this));
        }
    }
}
