/*
 * Holds the arguments of one fixed-rate schedule and turns them into a ScheduledFuture when create
 * is called.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduleTask implements ScheduledFutureDelegate.ScheduledFutureFactory {
    public final Scheduler scheduler;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateScheduleTask(Scheduler scheduler, Runnable task, long initialDelay, long period, TimeUnit unit) {
        this.scheduler = scheduler;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }

    
    @Override 
    public ScheduledFuture create(ScheduledFutureDelegate.ResolvableFutureOwner resolvableFutureOwner) {
        Scheduler scheduler = this.scheduler;
        // Each call schedules a new repetition on scheduler.executor, wrapping the task in
        // ScheduledTaskRunnable with the scheduler and the given owner; a period of zero or less
        // makes scheduleAtFixedRate throw IllegalArgumentException.
        return scheduler.executor.scheduleAtFixedRate(new ScheduledTaskRunnable(scheduler, this.task, resolvableFutureOwner), this.initialDelay, this.period, this.unit);
    }
}
