/*
 * Runnable that sends a default event parameter bundle and its params to the owner's measurement
 * service, logging an error instead when the service field is null or the remote call throws
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzo;

public final class SendEventParamsTask implements Runnable {
    public final Bundle bundle;
    public final zzo eventParams;
    public final MeasurementServiceClient owner;

    public SendEventParamsTask(MeasurementServiceClient owner, zzo eventParams, Bundle bundle) {
        this.eventParams = eventParams;
        this.bundle = bundle;
        this.owner = owner;
    }

    @Override
    public final void run() {
        zzo params = this.eventParams;
        MeasurementServiceClient client = this.owner;
        // The service is read when the task runs, not when it is built, so a service set or
        // cleared in between decides the outcome.
        IMeasurementService iMeasurementService = client.service;
        if (iMeasurementService == null) {
            client.logger().error.log("Failed to send default event parameters to service");
            return;
        }
        try {
            iMeasurementService.sendDefaultEventParameters(this.bundle, params);
        } catch (RemoteException e) {
            this.owner.logger().error.logWith(e, "Failed to send default event parameters to service");
        }
    }
}
