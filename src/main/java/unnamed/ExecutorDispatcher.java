/*
 * Schedules transport events by wrapping each event, its payload and callback in a
 * TransportSchedulingRunnable and handing that to the executor, so dispatch returns without
 * waiting for the work. The runnable receives this dispatcher and can reach the four other
 * collaborators through its public final fields.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorDispatcher implements EventScheduler {
    /**
     * The logger is named after DeliveryRuntime, not after this class.
     */
    public static final Logger LOGGER = Logger.getLogger(DeliveryRuntime.class.getName());
    public final Executor executor;
    public final ConnectionPool clock;
    public final TaskSource connectionPool;
    public final EntryStore tracker;
    public final ValueProvider policy;

    public ExecutorDispatcher(Executor executor, ConnectionPool clock, TaskSource connectionPool, EntryStore tracker, ValueProvider policy) {
        this.executor = executor;
        this.clock = clock;
        this.connectionPool = connectionPool;
        this.tracker = tracker;
        this.policy = policy;
    }

    @Override
    public final void dispatch(TransportEvent transportEvent, EventPayload eventPayload, TransportCallback transportCallback) {
        this.executor.execute(new TransportSchedulingRunnable(this, transportEvent, transportCallback, eventPayload));
    }
}
