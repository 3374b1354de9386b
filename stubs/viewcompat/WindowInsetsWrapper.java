// Stand-in for an androidx.core internal (WindowInsetsCompat): only the members this code calls.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsWrapper {
    public InsetsImpl impl;

    public static WindowInsetsWrapper wrap(WindowInsets insets, View view) {
        // Always null, while WindowInsetsCompat.toWindowInsetsCompat returns a wrapper.
        return null;
    }

    public WindowInsets toWindowInsets() {
        return null;
    }

    public int getTop() {
        return 0;
    }
}
