/*
 * Runnable that performs one of two measurement calls, chosen by kind. Kind 0 looks up an app
 * value and hands it back through an AtomicReference, waking a thread waiting on that reference.
 * Any other kind sends the payload to the bound measurement service through initialize and records
 * the call.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class ServiceCallTask implements Runnable {

    public final int kind;
    public final Object payload;
    public final ServiceComponent owner;

    public ServiceCallTask(ServiceComponent store, Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.owner = store;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AtomicReference reference = (AtomicReference) this.payload;
                // Holding the reference's monitor is required for notify, which otherwise throws
                // IllegalMonitorStateException. notify sits in finally, so a waiter on the same
                // object wakes even if the lookup throws.
                synchronized (reference) {
                    try {
                        ((AtomicReference) this.payload).set(((MeasurementSettings) ((com.google.android.gms.measurement.internal.f) owner).delegate).appStore.getValue(((MeasurementSettings) ((com.google.android.gms.measurement.internal.f) owner).delegate).getAppInfo().getAppId(), ConfigFlags.LOOKUP_FLAG));
                    } finally {
                        ((AtomicReference) this.payload).notify();
                    }
                }
                break;
            // Every kind other than 0 lands here; payload must then be a zzo and owner a
            // MeasurementServiceClient, or the casts throw.
            default:
                zzo data = (zzo) this.payload;
                MeasurementServiceClient service = (MeasurementServiceClient) owner;
                MeasurementServiceApi measurementService = service.service;
                // With no bound service, the call is dropped after logging; nothing here retries
                // it.
                if (measurementService == null) {
                    service.getLogger().errorLog.log("Failed to send measurementEnabled to service");
                    return;
                }

                try {
                    // Keeps the checked RemoteException catchable.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    measurementService.initialize(data);
                    // Recorded only after initialize returns; a RemoteException skips this and
                    // goes to the log instead.
                    service.recordServiceCall();
                } catch (RemoteException remoteException) {
                    service.getLogger().errorLog.logError(remoteException, "Failed to send measurementEnabled to the service");
                }
        }
    }
}
