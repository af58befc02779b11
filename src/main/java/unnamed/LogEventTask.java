/*
 * Runs a queued event log: it hands the stored name, category, params and send flag, true as the
 * fifth argument, and the task's own timestamp to the service's delegate.
 */
package unnamed;

import android.os.Bundle;

public final class LogEventTask extends MeasurementService.Task {
    public final String name;
    public final String category;
    public final Bundle params;
    public final MeasurementService service;
    public final boolean sendImmediately;

    public LogEventTask(MeasurementService service, String name, String category, Bundle bundle, boolean sendImmediately) {
        // Task is an inner class of MeasurementService, so this sets the given service as the
        // enclosing instance.
        service.super(true);
        this.name = name;
        this.category = category;
        this.params = bundle;
        this.sendImmediately = sendImmediately;
        this.service = service;
    }

    @Override
    public final void execute() {
        long timestamp = this.timestamp;
        MeasurementDelegate delegate = this.service.delegate;
        Preconditions2.checkNotNull(delegate);
        delegate.logEvent(this.name, this.category, this.params, this.sendImmediately, true, timestamp);
    }
}
