// Stand-in for an appcompat internal (a ResourcesCompat.FontCallback): only the members this code calls.
package app.ui;

import android.graphics.Typeface;

public final class m0_2 {
    public void g() {
    }

    public void h(Typeface typeface) {
    }
}
