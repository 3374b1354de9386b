// Stand-in for an androidx.core internal (WindowInsetsCompat.Impl): only the members this code calls.
package viewcompat;

import androidx.core.graphics.Insets;

public final class InsetsImpl {
    public boolean isConsumed() {
        return false;
    }

    public Insets getSystemWindowInsets() {
        // Null here, where Impl returns Insets.NONE.
        return null;
    }
}
