/*
 * Relays work to the service's worker handler. Running it queues a DeferredStep at the front of
 * that queue, tagged 20 for action 0 and 21 for any other action, so the step runs before tasks
 * already waiting.
 */
package app.belterix.monitor;

import com.torvirix.belterix.MyService;

public final class ServiceHandlerTask implements Runnable {
    public final int action;
    public final MyService service;

    public ServiceHandlerTask(MyService myService, int action) {
        this.action = action;
        this.service = myService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                this.service.workerHandler.postAtFrontOfQueue(new androidx.activity.DeferredStep(20, this));
                break;
            default:
                this.service.workerHandler.postAtFrontOfQueue(new androidx.activity.DeferredStep(21, this));
                break;
        }
    }
}
