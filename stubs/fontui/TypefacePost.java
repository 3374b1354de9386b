// Stand-in for an androidx.core internal (ResourcesCompat.FontCallback's main-thread post): only the members this code calls.
package fontui;

import android.graphics.Typeface;

public final class TypefacePost implements Runnable {
    public TypefacePost(int mode, Object owner, Typeface typeface) {
    }

    /**
     * Does nothing, where the real post delivers the typeface.
     */
    @Override
    public void run() {
    }
}
