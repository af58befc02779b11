/*
 * Pairs an ExecutorService supplied by the caller with a TaskQueue created new for each holder.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }

    public final TaskQueue queue = new TaskQueue();
}
