/*
 * A task bound to a scheduler that, when run, calls J() on the measurement service it was given.
 */
package unnamed;

public final class MeasurementTask extends BaseTask {
    public final com.google.android.gms.measurement.internal.f service;

    public MeasurementTask(final com.google.android.gms.measurement.internal.f service, final TaskScheduler taskScheduler) {
        super(taskScheduler);
        this.service = service;
    }

    @Override
    public final void run() {
        this.service.J();
    }
}
