/*
 * Static helpers: one builds a DelegateLastClassLoader over a dex path and a parent loader, and
 * one lets an activity show above the lock screen.
 */
package app.ads;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityHelper {
    public static DelegateLastClassLoader createDelegateLoader(String dexPath,ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }
    
    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }
    public static void doNothing() {

    }
}
