/*
 * Holds a Toolbar and the title, subtitle, icons, logo, description and custom view it may show,
 * and applies ActionBar display-option flags to it. setDisplayOptions compares the new flags with
 * the stored ones and updates only the toolbar parts whose flags changed. It calls
 * updateNavigationDescription and updateLogo, which both read the stored flags. Assigning the
 * public fields does not update the toolbar; a change appears only when a related flag next flips
 * or a helper is called.
 */
package app.ui;

import static androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP;
import static androidx.appcompat.app.ActionBar.DISPLAY_SHOW_CUSTOM;
import static androidx.appcompat.app.ActionBar.DISPLAY_SHOW_HOME;
import static androidx.appcompat.app.ActionBar.DISPLAY_SHOW_TITLE;
import static androidx.appcompat.app.ActionBar.DISPLAY_USE_LOGO;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDecorWrapper implements ToolbarDecor {

    public Toolbar toolbar;
    public CharSequence title;
    public CharSequence subtitle;
    public Drawable navigationIcon;
    public Drawable logo;
    public Drawable defaultNavigationIcon;
    public Drawable defaultLogo;
    public CharSequence navigationDescription;
    public Window.Callback windowCallback;

    public int defaultNavigationDescriptionRes;
    public View customView;
    public int displayOptions;
    public boolean titleSet;

    public final void setDisplayOptions(final int newDisplayOptions) {
        // XOR leaves only the flags that changed. For example, going from HOME_AS_UP|SHOW_TITLE to
        // SHOW_TITLE gives HOME_AS_UP, so the navigation icon is cleared and the title is left
        // alone.
        int toggledOptions = this.displayOptions ^ newDisplayOptions;

        // Stored before the helpers run because updateNavigationDescription and updateLogo test
        // this.displayOptions, not the argument.
        this.displayOptions = newDisplayOptions;

        if (toggledOptions != 0) {
            if ((toggledOptions & DISPLAY_HOME_AS_UP) != 0) {
                if ((newDisplayOptions & DISPLAY_HOME_AS_UP) != 0) {
                    updateNavigationDescription();
                }

                if ((this.displayOptions & DISPLAY_HOME_AS_UP) != 0) {
                    this.toolbar.setNavigationIcon(
                            this.navigationIcon != null ? this.navigationIcon : this.defaultNavigationIcon
                    );
                } else {
                    this.toolbar.setNavigationIcon(null);
                }
            }

            if ((toggledOptions & (DISPLAY_USE_LOGO | DISPLAY_SHOW_HOME)) != 0) {
                updateLogo();
            }

            if ((toggledOptions & DISPLAY_SHOW_TITLE) != 0) {
                if ((newDisplayOptions & DISPLAY_SHOW_TITLE) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle(null);
                    this.toolbar.setSubtitle(null);
                }
            }

            // A null customView is skipped, and a view assigned while SHOW_CUSTOM is already on is
            // not added until the flag flips.
            if ((toggledOptions & DISPLAY_SHOW_CUSTOM) != 0 && this.customView != null) {
                if ((newDisplayOptions & DISPLAY_SHOW_CUSTOM) != 0) {
                    this.toolbar.addView(this.customView);
                } else {
                    this.toolbar.removeView(this.customView);
                }
            }
        }
    }

    public final void updateNavigationDescription() {
        if ((this.displayOptions & DISPLAY_HOME_AS_UP) != 0) {
            // A null or empty description falls back to the resource id in
            // defaultNavigationDescriptionRes.
            if (TextUtils.isEmpty(this.navigationDescription)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavigationDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationDescription);
            }
        }
    }

    public final void updateLogo() {
        Drawable logo = null;

        if ((this.displayOptions & DISPLAY_SHOW_HOME) != 0) {
            // No logo unless SHOW_HOME is set; with USE_LOGO the custom logo wins, falling back to
            // defaultLogo when it is null.
            logo = (this.displayOptions & DISPLAY_USE_LOGO) != 0 ?
                    this.logo != null ? this.logo : this.defaultLogo : this.defaultLogo;
        }

        this.toolbar.setLogo(logo);
    }
}
