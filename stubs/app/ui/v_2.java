// Stand-in for an appcompat internal (AppCompatDrawableManager's package-private getDrawable): only the members this code calls.
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class v_2 {
    /**
     * Gives null here, where AppCompatDrawableManager.get always returns the shared manager.
     */
    public static v_2 f() {
        return null;
    }

    public Drawable i(Context context, int resourceId, boolean failIfNotKnown) {
        return null;
    }
}
