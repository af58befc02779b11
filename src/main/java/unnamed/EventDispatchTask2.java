/*
 * Runnable that hands one event to the owner's bound measurement service and then calls the
 * owner's rescheduleTimeout; if no service is bound it logs an error and drops the event.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzo;

public final class EventDispatchTask2 implements Runnable {
    public final zzo serviceInfo;
    public final boolean clearEvent;
    public final zzbf eventParams;
    public final MeasurementServiceClient owner;
    public EventDispatchTask2(MeasurementServiceClient owner, zzo serviceInfo, boolean clearEvent, zzbf eventParams) {
        this.serviceInfo = serviceInfo;
        this.clearEvent = clearEvent;
        this.eventParams = eventParams;
        this.owner = owner;
    }
    @Override
    public final void run() {
        MeasurementServiceClient client = owner;
        IMeasurementService service = client.service;
        if (service == null) {
            client.logger().error.log("Discarding data. Failed to send event to service");
            return;
        }
        // With clearEvent set, sendEvent receives null in place of the stored eventParams.
        zzbf params = clearEvent ? null : eventParams;
        zzo info = serviceInfo;
        client.sendEvent(service, params, info);
        // Reached only after a send; the discard path returns before the timeout is restarted.
        client.rescheduleTimeout();
    }
}
