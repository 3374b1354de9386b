package androidx.activity;

/**
 * One of the app's deferred steps, chosen by mode and run on the thread it is posted to. The type
 * of target depends on mode; a mismatch throws ClassCastException.
 */
public final class b_2 implements Runnable {
    public final int mode;
    public final Object target;

    public b_2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default:
                return;
        }
    }
}
