/*
 * Builds an app-metadata request and queues it on the measurement service; run() gets a service
 * client from the service's y_2 settings, builds the app metadata, and hands everything to a
 * ServiceRequestTask on that client. The result comes back through the shared AtomicReference, not
 * through a return value.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.atomic.AtomicReference;

public final class AppMeasurementTask implements Runnable {
    public final String appId;
    public final String origin;
    /**
     * Shared with whoever created this task; the queued ServiceRequestTask receives this same
     * reference and delivers its result through it.
     */
    public final AtomicReference resultRef;
    public final boolean flag;
    public final com.google.android.gms.measurement.internal.f service;

    public AppMeasurementTask(com.google.android.gms.measurement.internal.f service, AtomicReference resultRef, String appId, String origin, boolean flag) {
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = origin;
        this.flag = flag;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementServiceClient helper = MeasurementAccess.getServiceClient((MeasurementSettings) this.service.y_2);
        // The metadata is computed once here on the thread running this task and passed into the
        // queued request.
        zzo info = helper.getAppMetadata(false);
        AtomicReference resultRef = this.resultRef;
        String origin = this.origin;
        boolean flag = this.flag;
        String appId = this.appId;
        helper.runOnService(new ServiceRequestTask(helper, resultRef, appId, origin, info, flag));
    }
}
