/*
 * Binder that carries the MyService instance, so a client in the same process can reach the
 * service object directly.
 */
package app.belterix.monitor;

import android.os.Binder;

import com.torvirix.belterix.MyService;

public final class ServiceBinder extends Binder {
    public final MyService service;

    public ServiceBinder(MyService myService) {
        this.service = myService;
    }
}
