/*
 * Keeps a use count packed into one 64-bit field and runs unconfined dispatched tasks from a queue
 * that is created on first use, one task per call. Increments and decrements must pass the same
 * flag. When a decrement brings the count to zero or below and shutdownRequested is set, the
 * shutdown hook runs.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

public abstract class CoroutineEventLoop extends kotlinx.coroutines.CoroutineDispatcher {
    public boolean shutdownRequested;
    public long useCount;
    public ArrayDeque<kotlinx.coroutines.DispatchedTask<?>> unconfinedQueue;

    public static final int ZERO = 0;

    // Unconfined uses are counted in the upper 32 bits of useCount, other uses in the lower bits.
    public final void decrementUseCount(boolean unconfined) {
        // Example: one unconfined use and two plain uses give 4294967298; releasing the unconfined
        // one subtracts 2^32 and leaves 2, so shutdown is not reached.
        long count = this.useCount - (unconfined ? 4294967296L : 1L);
        this.useCount = count;
        if (count > 0) {
            return;
        }
        if (this.shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueueUnconfined(kotlinx.coroutines.DispatchedTask<?> task) {
        ArrayDeque<kotlinx.coroutines.DispatchedTask<?>> current = this.unconfinedQueue;
        ArrayDeque<kotlinx.coroutines.DispatchedTask<?>> queue = current;
        if (current == null) {
            ArrayDeque<kotlinx.coroutines.DispatchedTask<?>> created = new ArrayDeque<>();
            this.unconfinedQueue = created;
            queue = created;
        }
        queue.addLast(task);
    }

    public final void incrementUseCount(boolean unconfined) {
        this.useCount += unconfined ? 4294967296L : 1L;
        if (unconfined) {
            return;
        }
        // Only a plain increment sets this flag, which allows a later decrement to zero to call
        // shutdown.
        this.shutdownRequested = true;
    }

    public final boolean isUnconfinedLoopActive() {
        return this.useCount >= 4294967296L;
    }

    public final boolean processUnconfinedEvent() {
        ArrayDeque<kotlinx.coroutines.DispatchedTask<?>> queue = this.unconfinedQueue;
        if (queue == null) {
            return false;
        }
        // Tasks leave in FIFO order and run on the caller's thread.
        kotlinx.coroutines.DispatchedTask<?> task = queue.isEmpty() ? null : queue.removeFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public long nextEventTime() {
        // Running a task is a side effect: the result is 0 after one has run, and Long.MAX_VALUE
        // when the queue was missing or empty.
        return !processUnconfinedEvent() ? Long.MAX_VALUE : 0;
    }

    public void shutdown() {
    }
}
