/*
 * Scheduling base in which each immediate schedule gets its own Worker. scheduleNowWithUnit wraps
 * the task in a ScheduledRunnable tied to that worker, submits it with zero delay and returns the
 * wrapper, so disposing the handle disposes the worker. When the task finishes, the wrapper
 * disposes itself.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Scheduler {

    public static final class ScheduledRunnable implements Disposable, Runnable {
        public final Runnable action;

        public final Worker worker;

        public Thread runThread;

        public ScheduledRunnable(Runnable action, Worker worker) {
            this.action = action;
            this.worker = worker;
        }

        /**
         * When called on the running thread with a SingleThreadScheduler worker, it shuts the
         * executor down once, guarded by isShutdown, instead of disposing the worker. From any
         * other thread, or with any other worker type, it disposes the worker.
         */
        @Override
        public final void dispose() {
            if (this.runThread == Thread.currentThread()) {
                Worker w = this.worker;
                if (w instanceof SingleThreadScheduler) {
                    SingleThreadScheduler threadScheduler = (SingleThreadScheduler) w;
                    if (!threadScheduler.isShutdown) {
                        threadScheduler.isShutdown = true;
                        threadScheduler.executor.shutdown();
                        return;
                    } else {
                        return;
                    }
                }
            }
            this.worker.dispose();
        }

        @Override
        public final void run() {
            // runThread is set before the action runs so that a dispose during or right after the
            // action can tell it is on the running thread. The finally block disposes even when
            // the action throws, then clears runThread.
            this.runThread = Thread.currentThread();
            try {
                this.action.run();
            } finally {
                dispose();
                this.runThread = null;
            }
        }
    }

    public abstract static class Worker implements Disposable {
        public abstract Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);

        public void scheduleImmediate(Runnable runnable) {
            scheduleDelayed(runnable, 0L, TimeUnit.NANOSECONDS);
        }
    }

    static {
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract Worker createWorker();

    /**
     * With a zero delay, the unit does not affect timing.
     */
    public Disposable scheduleNow(Runnable runnable) {
        return scheduleNowWithUnit(runnable, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleNowWithUnit(Runnable runnable, TimeUnit timeUnit) {
        Worker createWorker = createWorker();
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, createWorker);
        createWorker.scheduleDelayed(scheduledRunnable, 0L, timeUnit);
        return scheduledRunnable;
    }
}
