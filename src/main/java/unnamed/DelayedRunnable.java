package unnamed;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;

/**
 * Pairs a task with the submission time and task context given to `Task`.
 */
public final class DelayedRunnable extends Task {
    public final Runnable task;

    public DelayedRunnable(Runnable r, long x, TaskContext y) {
        super(x, y);
        task = r;
    }

    @Override
    public final void run() {
        try {
            task.run();
        } finally {
            // A null check on `taskContext`. It runs after the task, even when the task throws.
            taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable t = task;
        return "Task[" + t.getClass().getSimpleName() + "@" + DebugStringsKt.getHexAddress(t) + ", " + submissionTime + ", " + taskContext + "]";
    }
}
