/*
 * Runs one process-wide background thread that periodically purges cancelled tasks from the
 * scheduled pools kept as keys in pools, and removes pools that have shut down. The static
 * initializer reads system properties once, installs the purge executor into purgeExecutor through
 * compare-and-set and schedules PurgeTask on it.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class RxSchedulerPurgeHolder {
    public static final AtomicReference<ScheduledExecutorService> purgeExecutor = new AtomicReference<>();
    public static final ConcurrentHashMap pools = new ConcurrentHashMap<>();
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;

    public static final class PurgeTask implements Runnable {
        @Override
        public final void run() {
            ConcurrentHashMap poolMap = RxSchedulerPurgeHolder.pools;
            // Iterating over a snapshot of the keys means removing a shut-down pool does not
            // disturb the walk; pools added meanwhile wait for the next run.
            Iterator it = new ArrayList(poolMap.keySet()).iterator();
            while (it.hasNext()) {
                ScheduledThreadPoolExecutor executor = (ScheduledThreadPoolExecutor) it.next();
                if (executor.isShutdown()) {
                    poolMap.remove(executor);
                } else {
                    executor.purge();
                }
            }
        }
    }

    static {
        boolean enabled;
        int parsedPeriod = 1;
        try {
            // An absent property, or a failure reading it, enables purging; any present value
            // other than exactly "true" disables it.
            String property = System.getProperty("rx2.purge-enabled");
            if (property == null) {
                enabled = true;
            } else {
                enabled = "true".equals(property);
            }
        } catch (Throwable e) {
            enabled = true;
        }
        purgeEnabled = enabled;
        int period = 1;
        try {
            if (enabled) {
                String periodProperty = System.getProperty("rx2.purge-period-seconds");
                if (periodProperty != null) {
                    // A value that fails to parse, such as "abc", throws before period is
                    // assigned, so the period stays 1. A value of zero or less makes
                    // scheduleAtFixedRate throw IllegalArgumentException from this initializer.
                    parsedPeriod = Integer.parseInt(periodProperty);
                }
                period = parsedPeriod;
            }
        } catch (Throwable ignored) {
        }
        purgePeriodSeconds = period;
        if (enabled) {
            start: while (true) {
                AtomicReference<ScheduledExecutorService> executorRef = purgeExecutor;
                ScheduledExecutorService current = executorRef.get();
                if (current != null) {
                    break;
                }
                ScheduledExecutorService newExecutor = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                do {
                    // Only the thread that swaps null for its own executor schedules the task. A
                    // thread that loses the swap shuts its unused executor down, and the outer
                    // loop then finds the winner's executor and stops.
                    if (executorRef.compareAndSet(current, newExecutor)) {
                        PurgeTask task = new PurgeTask();
                        long periodLong = period;
                        newExecutor.scheduleAtFixedRate(task, periodLong, periodLong, TimeUnit.SECONDS);
                        break start;
                    }
                } while (executorRef.get() == current);
                newExecutor.shutdownNow();
            }
        }
    }
}
