/*
 * Runnable that sends a user property to the bound measurement service, or a removal when remove
 * is true, and then records the call. With no bound service, it logs and drops the data.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzon;

public final class SetUserPropertyTask implements Runnable {

    public final zzo user;
    public final boolean remove;
    public final zzon property;
    public final MeasurementServiceClient owner;

    public SetUserPropertyTask(MeasurementServiceClient store, zzo payload, boolean remove, zzon payload2) {
        this.user = payload;
        this.remove = remove;
        this.property = payload2;
        this.owner = store;
    }

    @Override
    public final void run() {
        MeasurementServiceClient service = this.owner;
        MeasurementServiceApi measurementService = service.service;
        if (measurementService == null) {
            service.getLogger().errorLog.log("Discarding data. Failed to set user property");
            return;
        }

        zzo useData = this.user;
        // Removal is signalled by passing null instead of the property; the user payload is passed
        // either way.
        service.setUserProperty(measurementService, this.remove ? null : property, useData);
        // Reached only when a service is bound; the early return above skips it.
        service.recordServiceCall();
    }
}
