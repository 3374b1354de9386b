/*
 * Declares two callbacks, each given the owning menu and an item: one when an action view expands,
 * one on item selection.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/** Provides interface callback for the menu. */
public interface ToolbarMenuCallback {

    void onExpandActionView(MenuBuilder menu, MenuItemImpl item);

    void onMenuItemSelected(MenuBuilder menu, MenuItem item);

}
