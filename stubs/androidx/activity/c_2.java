// Stand-in for a library internal (the failed-retrieval post of CallbackWithHandler): only the members this code calls.
package androidx.activity;

public final class c_2 implements Runnable {
    public c_2(Object owner, Object callback, int reason, int mode) {
    }

    @Override
    public void run() {
    }
}
