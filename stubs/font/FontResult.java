// Stand-in for an androidx.core internal (FontsContractCompat's typeface result): only the members this code reads.
package font;

import android.graphics.Typeface;

public final class FontResult {
    public int status;
    public Typeface typeface;
}
