package app.ui;

import android.view.MenuItem;

import menu.OptionsMenu;
import menu.OptionsMenuItem;

/** Provides interface callback for the menu. */
public interface ToolbarMenuCallback {

    /**
     * Receives the menu together with the item whose action view was expanded.
     */
    void onExpandActionView(OptionsMenu menu, OptionsMenuItem item);

    void onMenuItemSelected(OptionsMenu menu, MenuItem item);

}
