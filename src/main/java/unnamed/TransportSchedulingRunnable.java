/*
 * Hands one encoded event to the backend named in the event and reports the outcome through a
 * callback. It looks the backend up in the dispatcher's registry, lets the backend decorate the
 * event, hands an ExecutionTask to the dispatcher's policy and completes the callback with null; a
 * missing backend or any exception completes it with an error instead.
 */
package unnamed;

import java.util.logging.Logger;

public final class TransportSchedulingRunnable implements Runnable {
    public final ExecutorDispatcher transportService;
    public final EventEnvelope event;
    public final ResultCallback callback;
    public final EncodedEvent encoded;

    public TransportSchedulingRunnable(ExecutorDispatcher transportService, EventEnvelope event, ResultCallback callback, EncodedEvent encoded) {
        this.transportService = transportService;
        this.event = event;
        this.callback = callback;
        this.encoded = encoded;
    }

    @Override
    public final void run() {
        String backendName = event.backendName;
        ResultCallback callback = this.callback;
        EncodedEvent encodedEvent = encoded;
        ExecutorDispatcher transportService = this.transportService;
        transportService.getClass();
        Logger sLogger = ExecutorDispatcher.LOGGER;
        try {
            // Lookup by backend name; null means no backend is registered under it.
            TransportBackend transportBackend = transportService.clock.get(backendName);
            if (transportBackend == null) {
                String str = "Transport backend '" + backendName + "' is not registered";
                sLogger.warning(str);
                callback.complete(new IllegalArgumentException(str));
            } else {
                EncodedEvent logEventDropped = transportBackend.decorate(encodedEvent);
                transportService.policy.execute(new ExecutionTask(transportService, this.event, logEventDropped));
                // null reports that the task was handed over, and follows the execute call.
                callback.complete(null);
            }
        } catch (Exception e) {
            // Any exception from lookup, decoration or hand-over is logged and passed on, so the
            // callback is completed on every path.
            sLogger.warning("Error scheduling event " + e.getMessage());
            callback.complete(e);
        }
    }
}
