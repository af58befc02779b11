/*
 * Runnable that answers a bundle request for an app. It checks Google Play services availability
 * through the measurement runtime. When the service is available, it schedules a
 * LogEventAndBundleTask with the stored request, app id and callback. Otherwise it logs an error
 * and delivers an empty byte array to the callback.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.EventParcel;

public final class BundleUploadTask implements Runnable {
    public final ResultCallbackInterface listener;
    public final EventParcel request;
    public final String appId;
    public final AppMeasurementDynamiteService service;

    public BundleUploadTask(AppMeasurementDynamiteService appMeasurementDynamiteService, ResultCallbackInterface byteResultCallback, EventParcel eventParcel, String str) {
        this.listener = byteResultCallback;
        this.request = eventParcel;
        this.appId = str;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        MeasurementRuntime runtime = ServiceChecks.requireInitialized(this.service.runtime);
        ServiceDelegate g2 = runtime.getServiceDelegate();
        int b = GoogleApiAvailabilityLight.INSTANCE.isGooglePlayServicesAvailable(((MeasurementSettings) g2.delegate).context, 12451000);
        ResultCallbackInterface callback = this.listener;
        // Any nonzero status takes the not-bundling path, not only one specific error, and that
        // path still answers the callback with an empty array.
        if (b != 0) {
            runtime.getLog().error.log("Not bundling data. Service unavailable or out of date");
            runtime.getServiceDelegate().deliverBundle(callback, new byte[0]);
        } else {
            runtime.schedule(new LogEventAndBundleTask(runtime, this.request, this.appId, callback));
        }
    }
}
