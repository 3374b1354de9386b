// Stand-in for an androidx.core internal (the typeface-retrieved post of CallbackWithHandler): only the members this code calls.
package font;

import android.graphics.Typeface;

public final class ResultDispatch implements Runnable {
    public ResultDispatch(Object owner, Object callback, Typeface typeface, int mode) {
    }

    /**
     * Does nothing, where the real post delivers the typeface.
     */
    @Override
    public void run() {
    }
}
