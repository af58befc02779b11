/*
 * When the CLEAR_QUEUED_EVENTS flag is on, calls the manager's D repeatedly until it returns false
 * or a flag-set limit is reached, then calls G if FOLLOW_UP_AFTER_CLEAR is on. The config's y
 * string goes through checkNotNull and checkNotEmpty before the flag test.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzo;

public final class ClearQueuedEventsTask implements Runnable {
    public final zzo eventsConfig;
    public final ServiceContext owner;

    public ClearQueuedEventsTask(ServiceContext owner, zzo eventsConfig) {
        this.eventsConfig = eventsConfig;
        this.owner = owner;
    }

    @Override
    public final void run() {
        ServiceContext context = this.owner;
        context.manager.f0();
        com.google.android.gms.measurement.internal.i manager = context.manager;
        long cutoff = 0L;
        manager.k().h();
        manager.g0();
        zzo config = this.eventsConfig;
        Preconditions2.checkNotNull(config);
        String s = config.y;
        Preconditions2.checkNotEmpty(s);
        if(!manager.T().getBoolean(null, MeasurementFlags.CLEAR_QUEUED_EVENTS)) {
            return;
        }
        boolean byAge = manager.T().getBoolean(null, MeasurementFlags.CLEAR_BY_AGE);
        int count = 0;
        if(byAge) {
            // drop events older than the configured age, in batches
            manager.b().getClass();
            long now = System.currentTimeMillis();
            int limit = manager.T().getInt(null, MeasurementFlags.CLEAR_BATCH_LIMIT);
            manager.T();
            // Example: with now at 10,000,000 ms and a maximum age of 3,600,000 ms, the cutoff is
            // 6,400,000. With a limit of 3 and D returning true twice, count ends at 2.
            long cutoffTime = now - MeasurementFlags.QUEUED_EVENT_MAX_AGE.get(null).longValue();
            while(count < limit && manager.D(null, cutoffTime)) {
                ++count;
            }
        }
        else {
            manager.T();
            int maxCount = MeasurementFlags.CLEAR_LIMIT.get(null).intValue();
            // This branch passes the config's y string and a cutoff of 0, where the age branch
            // passes null and the computed cutoff.
            while(count < maxCount && manager.D(s, cutoff)) {
                ++count;
            }
        }
        if(manager.T().getBoolean(null, MeasurementFlags.FOLLOW_UP_AFTER_CLEAR)) {
            manager.G();
        }
    }
}
