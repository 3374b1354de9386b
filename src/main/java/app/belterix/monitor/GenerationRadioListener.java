/*
 * Keeps the "gone" generation radio group on the settings page in step with the service's
 * goneGeneration setting. The constructor checks the button that matches the stored value and only
 * then registers itself, so restoring the selection does not run the change handler. Each later
 * change writes the new code and posts a DeferredStep tagged 17 to the service's worker handler.
 */
package app.belterix.monitor;

import android.widget.RadioGroup;

import com.torvirix.belterix.MainActivity;
import com.torvirix.belterix.R;

public final class GenerationRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingsFragment settings;

    public GenerationRadioListener(SettingsFragment settingsFragment) {
        this.settings = settingsFragment;
        RadioGroup radioGroup = (RadioGroup) settingsFragment.view.findViewById(R.id.goneGroup);
        // Stored codes 2, 3, 4, 5 and 10 map to the 2G, 3G, 4G, 5G and All buttons; for any other
        // value this code checks no button.
        int generation = ((MainActivity) settingsFragment.context).service.settings.goneGeneration;
        if (generation != 2) {
            if (generation != 3) {
                if (generation != 4) {
                    if (generation != 5) {
                        if (generation == 10) {
                            radioGroup.check(R.id.goneAll);
                        }
                    } else {
                        radioGroup.check(R.id.gone5G);
                    }
                } else {
                    radioGroup.check(R.id.gone4G);
                }
            } else {
                radioGroup.check(R.id.gone3G);
            }
        } else {
            radioGroup.check(R.id.gone2G);
        }
        radioGroup.setOnCheckedChangeListener(this);
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SettingsFragment settingsFragment = this.settings;
        // An id outside the five buttons, such as the -1 a RadioGroup reports when its check is
        // cleared, leaves the setting unchanged but still reaches the post below.
        switch (checkedId) {
            case R.id.gone2G:
                ((MainActivity) settingsFragment.context).service.settings.goneGeneration = 2;
                break;
            case R.id.gone3G:
                ((MainActivity) settingsFragment.context).service.settings.goneGeneration = 3;
                break;
            case R.id.gone4G:
                ((MainActivity) settingsFragment.context).service.settings.goneGeneration = 4;
                break;
            case R.id.gone5G:
                ((MainActivity) settingsFragment.context).service.settings.goneGeneration = 5;
                break;
            case R.id.goneAll:
                ((MainActivity) settingsFragment.context).service.settings.goneGeneration = 10;
                break;
        }
        ((MainActivity) settingsFragment.context).service.workerHandler.post(new androidx.activity.DeferredStep(17, this));
    }
}
