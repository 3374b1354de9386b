// Stand-in for an androidx.core internal (WindowInsetsCompat.BuilderImpl): only the members this code calls.
package viewcompat;

import androidx.core.graphics.Insets;

public class InsetsBuilder {
    public void setSystemWindowInsets(Insets insets) {
    }

    public WindowInsetsWrapper build() {
        // Always null, unlike BuilderImpl, which returns built insets.
        return null;
    }
}
