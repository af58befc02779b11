package unnamed;

/**
 * A Runnable that delivers its stored target and timestamp through its host, clears the host's
 * pending task, then posts a follow-up DispatchTask to the dispatcher found for the host's owner.
 */
public final class ResultDispatcher implements Runnable {

    public final DispatchTarget target;
    public final long timestamp;
    public final DispatchHost host;

    public ResultDispatcher(DispatchHost host, DispatchTarget target, long timestamp) {
        this.target = target;
        this.timestamp = timestamp;
        this.host = host;
    }

    @Override
    public final void run() {
        DispatchHost host = this.host;
        host.deliver(this.target, false, this.timestamp);
        // Cleared only after delivery has returned, so the host still records a pending task while
        // deliver runs.
        host.pendingTask = null;
        // The owner must be a MeasurementSettings, or this cast throws.
        TaskDispatcher dispatcher = DispatcherLookup.forSettings((MeasurementSettings) host.owner);
        dispatcher.post(new DispatchTask(dispatcher, 1, null));
    }
}
