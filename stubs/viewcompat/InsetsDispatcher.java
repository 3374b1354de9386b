// Stand-in for an androidx.core internal (ViewCompat's API 20 insets helpers): only the members this code calls.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsDispatcher {
    public static WindowInsets applyTo(View view, WindowInsets insets) {
        return null;
    }

    public static WindowInsets dispatchTo(View view, WindowInsets insets) {
        return null;
    }
}
