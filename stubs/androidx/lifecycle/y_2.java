// Stand-in for an androidx.lifecycle internal (ServiceLifecycleDispatcher's dispatch runnable): only the members this code calls.
package androidx.lifecycle;

public final class y_2 implements Runnable {
    /**
     * The registry and event are dropped, and run does nothing. The library's dispatch runnable
     * passes the event to the registry's handleLifecycleEvent.
     */
    public y_2(LifecycleRegistry registry, Lifecycle.Event event) {
    }

    @Override
    public void run() {
    }
}
