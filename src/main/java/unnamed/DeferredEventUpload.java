/*
 * Runnable that captures an event and its origin and, when run, has the service's worker prepare
 * and then handle that event.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbf;

public final class DeferredEventUpload implements Runnable {

    public final ServiceContext service;
    public final zzbf event;
    public final String origin;

    public DeferredEventUpload(ServiceContext service, zzbf event, String origin) {
        this.event = event;
        this.origin = origin;
        this.service = service;
    }

    @Override
    public void run() {
        // worker is read from service at run time, not when the task is built, and prepare is
        // always called before handleEvent on that same worker.
        service.worker.prepare();
        service.worker.handleEvent(event, origin);
    }
}
