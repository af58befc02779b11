/*
 * Holds per-session crash-report state: a key-value store over the given storage directory, two
 * log queues built with different capacities, a markable user-id reference and a worker object.
 * submitLog feeds only the high-capacity queue. It updates that queue's entry under the queue's
 * lock, then installs a dispatch task only when no task is already pending.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashReportQueue {
    public final KeyValueStore fileStore;
    public final BoundedBuffer idGenerator = new BoundedBuffer();
    public final LogQueue standardQueue = new LogQueue(false);
    public final LogQueue highCapacityQueue = new LogQueue(true);
    public final AtomicMarkableReference<String> userIdRef = new AtomicMarkableReference<>(null, false);
    public final com.google.firebase.crashlytics.internal.concurrency.a workers;
    public String sessionId;

    public CrashReportQueue(String sessionId, StorageDirectory storageDirectory, com.google.firebase.crashlytics.internal.concurrency.a workers) {
        this.sessionId = sessionId;
        this.fileStore = new KeyValueStore(storageDirectory);
        this.workers = workers;
    }

    public final void submitLog(String log) {
        LogQueue highCapacityQueue = this.highCapacityQueue;
        synchronized (highCapacityQueue) {
            // When update returns false, nothing is marked or scheduled; otherwise the mark is set
            // to true while the lock is still held.
            if (!highCapacityQueue.entries.getReference().update(log)) {
                return;
            }
            AtomicMarkableReference<CacheEntry> atomicMarkableReference = highCapacityQueue.entries;
            atomicMarkableReference.set(atomicMarkableReference.getReference(), true);
        }
        DispatchRunnable dispatchRunnable = new DispatchRunnable(1, highCapacityQueue);
        AtomicReference<Runnable> atomicReference = highCapacityQueue.pendingTask;
        // only one pending task is handed to the worker at a time
        while (!atomicReference.compareAndSet(null, dispatchRunnable)) {
            // Reading null after a failed compareAndSet means the slot was cleared in between, so
            // the loop retries; a non-null value means a task is pending and this call returns.
            if (atomicReference.get() != null) {
                return;
            }
        }
        this.workers.b.a(dispatchRunnable);
    }

    public final class LogQueue {
        public final boolean highCapacity;
        public final AtomicMarkableReference<CacheEntry> entries;
        public final AtomicReference<Runnable> pendingTask = new AtomicReference<>(null);

        public LogQueue(boolean highCapacity) {
            this.highCapacity = highCapacity;
            // CacheEntry gets 8192 for a high-capacity queue and 1024 otherwise; the mark starts
            // false.
            CacheEntry cacheEntry = new CacheEntry(highCapacity ? 8192 : 1024);
            this.entries = new AtomicMarkableReference<>(cacheEntry, false);
        }
    }
}
