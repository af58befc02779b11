/*
 * Reads one measurement setting for the current app id into a shared AtomicReference, holding that
 * reference's monitor while it does so.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
    public final AtomicReference result;
    public final com.google.android.gms.measurement.internal.f measurementService;

    public BlockingResultTask(com.google.android.gms.measurement.internal.f measurementService, AtomicReference result) {
        this.result = result;
        this.measurementService = measurementService;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                MeasurementRuntime runtime = (MeasurementRuntime) this.measurementService.y_2;
                this.result.set(runtime.settings.getValue(runtime.appInfo().getAppId(), MeasurementFlags.QUERY_FLAG));
            } finally {
                // This runs in finally, so a thread waiting on the same reference is woken even
                // when the read throws.
                this.result.notify();
            }
        }
    }
}
