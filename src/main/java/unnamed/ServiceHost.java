/*
 * Fetches the measurement runtime for the wrapped service and returns its logger once the runtime
 * has been checked as initialized.
 */
package unnamed;

import android.app.Service;
import android.content.Context;

public final class ServiceHost<T extends Context & ServiceCallbacks> {
    public final Service service;

    public ServiceHost(Service service) {
        this.service = service;
    }

    public final Logger2 createComponent() {
        // Both extra arguments are passed as null.
        Logger2 logger = MeasurementRuntime.getInstance(service, null, null).logger;
        MeasurementRuntime.ensureInitialized(logger);
        return logger;
    }
}
