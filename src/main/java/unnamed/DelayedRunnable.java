package unnamed;

/**
 * Pairs a task with the time and holder given to `RequestItem`.
 */
public final class DelayedRunnable extends RequestItem {
    public final Runnable task;

    public DelayedRunnable(Runnable r, long x, IntHolder y) {
        super(x, y);
        task = r;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } finally {
            // A null check on `holder`. It runs after the task, even when the task throws.
            holder.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable t = task;
        return "Task[" + t.getClass().getSimpleName() + "@" + DebugFormat.hexAddress(t) + ", " + time + ", " + holder + "]";
    }
}
