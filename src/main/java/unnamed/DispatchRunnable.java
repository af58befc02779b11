/*
 * Runs one of two deferred jobs chosen by kind. Kind 0 steps a lifecycle owner through pause and
 * stop events, and any other kind flushes a log queue's values to its file store. For the flush,
 * the snapshot is taken while holding the queue's lock and the entry's lock, and it is written
 * only after both are released.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                androidx.lifecycle.o lifecycleOwner = (androidx.lifecycle.o) target;
                int i = lifecycleOwner.z;
                androidx.lifecycle.l registry = lifecycleOwner.D;
                // ON_PAUSE is dispatched only when z is zero, and A is set at the same time, which
                // the ON_STOP check below depends on.
                if (i == 0) {
                    lifecycleOwner.A = true;
                    registry.f(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP needs both y at zero and A already set, here or in an earlier run, so it
                // is never dispatched before A has been recorded.
                if (lifecycleOwner.y == 0) {
                    if (lifecycleOwner.A) {
                        registry.f(Lifecycle.Event.ON_STOP);
                        lifecycleOwner.B = true;
                        return;
                    }
                    return;
                }
                return;
            default:
                CrashReportQueue.LogQueue logQueue = (CrashReportQueue.LogQueue) target;
                AtomicReference<Runnable> field = logQueue.pendingTask;
                // The pending task is cleared before the snapshot is taken, not after the write.
                field.set(null);
                Map<String, Object> entry = null;
                synchronized (logQueue) {
                    AtomicMarkableReference<CacheEntry> entries = logQueue.entries;
                    // Only a marked reference is copied, and its mark is then cleared, so a later
                    // run writes nothing unless the reference is marked again; when unmarked,
                    // entry stays null and nothing is written.
                    if (entries.isMarked()) {
                        CacheEntry entryToImmutable = entries.getReference();
                        synchronized (entryToImmutable) {
                            // The copy is made while holding the entry's own lock, and the
                            // unmodifiable wrapper of that copy is what goes to the store.
                            entry = Collections.unmodifiableMap(new HashMap(entryToImmutable.values));
                        }
                        entries.set(entries.getReference(), false);
                    }
                }
                if (entry != null) {
                    CrashReportQueue crashReportQueue = logQueue.outer;
                    // The write runs outside both synchronized blocks, so neither lock is held
                    // during the store write.
                    crashReportQueue.fileStore.write(crashReportQueue.sessionId, entry, logQueue.highCapacity);
                    return;
                }
                return;
        }
    }
}
