/*
 * Process-wide client that queues each request into a RequestTracker and returns that request's
 * completion task. getInstance creates the single instance lazily with a one-thread scheduled
 * executor. enqueue is synchronized, so replacing the tracker and offering to it happen as one
 * step: when the current tracker refuses a request, a new tracker takes its place and receives the
 * request.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class MessengerIpcClient {
    public static MessengerIpcClient instance;
    public final Context context;
    public final ScheduledExecutorService executor;
    public RequestTracker tracker = new RequestTracker(this);
    public int nextRequestId = 1;

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutorService) {
        this.executor = scheduledExecutorService;
        // Stores the application context, so the shared instance does not keep alive a
        // shorter-lived context that a caller passed in.
        this.context = context.getApplicationContext();
    }

    public final synchronized TaskResult enqueue(MessengerRequest request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        if (!this.tracker.offer(request)) {
            RequestTracker requestTracker = new RequestTracker(this);
            this.tracker = requestTracker;
            requestTracker.offer(request);
        }
        return request.completion.task;
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            // The unconfigurable wrapper stops holders of the executor from changing its pool
            // settings.
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }
}
