/*
 * Holds a final link to the main-screen ScreenBinder, set once at construction, with no behavior.
 */
package app.belterix.monitor;

import app.ui.ScreenBinder;

/**
 * What the main-screen ScreenBinder keeps in holder once the screen is wired: a link back to it.
 */
public final class ScreenCallback {
    public final ScreenBinder binder;

    public ScreenCallback(ScreenBinder binder) {
        this.binder = binder;
    }
}
