/*
 * A Runnable whose work depends on kind. Kind 0 clears a MeasurementClient's handle. Kind 1 runs
 * setup for a measurement service object on its worker thread. That setup creates and initializes
 * the database, preferences, data processor, flag task and scheduler, and assigns each one to the
 * service. It then marks the service initialized, deletes stale trigger URIs, records a first init
 * time and calls H.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class MeasurementInitTask implements Runnable {
    public final int kind;
    public final MeasurementComponent target;

    public MeasurementInitTask(final com.google.android.gms.measurement.internal.i target, final MeasurementOwner owner) {
        this.kind = 1;
        this.target = target;
    }

    public MeasurementInitTask(final MeasurementClient target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((MeasurementClient)this.target).handle = null;
                return;
            }
            default: {
                final com.google.android.gms.measurement.internal.i i = (com.google.android.gms.measurement.internal.i)this.target;
                // Checked before any component is built, so setup never runs off the worker
                // thread.
                i.k().assertOnWorkerThread();
                i.I = new ServiceHelper(i);
                final MeasurementDatabase database = new MeasurementDatabase(i);
                database.initialize();
                i.A_2 = database;
                final MeasurementConfig config = i.T();
                final com.google.android.gms.measurement.internal.d settings = i.y_2;
                GmsPreconditions.checkNotNull(settings);
                config.store = settings;
                final PreferenceStore preferences = new PreferenceStore(i);
                preferences.initialize();
                i.G = preferences;
                final DataProcessor processor = new DataProcessor(i);
                processor.initialize();
                i.D = processor;
                final DisabledFlagTask disabledFlagTask = new DisabledFlagTask(i);
                disabledFlagTask.initialize();
                i.F_2 = disabledFlagTask;
                final TaskScheduler scheduler = new TaskScheduler(i);
                scheduler.initialize();
                i.C_2 = scheduler;
                i.B = new ServiceRegistry(i);
                // A mismatch between P and Q is only logged as an error; setup carries on.
                if (i.P != i.Q) {
                    i.i().error.logWithArgs(i.P, i.Q, "Not all upload components initialized");
                }
                // Set only after every component has been assigned.
                i.K = true;
                i.k().assertOnWorkerThread();
                final MeasurementDatabase store = i.A_2;
                com.google.android.gms.measurement.internal.i.A(store);
                store.prepare();
                final MeasurementDatabase store2 = i.A_2;
                com.google.android.gms.measurement.internal.i.A(store2);
                store2.checkOnWorkerThread();
                store2.checkInitialized();
                // Pruning runs only when the store is available and the configured maximum age is
                // non-zero; a zero value turns it off.
                if (store2.isAvailable()) {
                    final FlagCache<Long> maxAge = MeasurementFlags.triggerUriMaxAge;
                    final long longValue = maxAge.resolve(null).longValue();
                    if (longValue != 0L) {
                        final SQLiteDatabase db = store2.getDatabase();
                        ((MeasurementSettings)store2.owner).clock.getClass();
                        // Deletes rows whose timestamp is more than the maximum age away from now
                        // in either direction. With a maximum age of 1000 and now at 5000, a
                        // timestamp of 3500 is deleted (1500 > 1000) and one of 4200 is kept.
                        final int delete = db.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[] { String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.resolve(null)) });
                        if (delete > 0) {
                            store2.getLogger().verbose.logWithArg(delete, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // Written only while the stored value is still 0, so later runs keep the first
                // recorded time.
                if (i.G.initTime.get() == 0L) {
                    final LongPreference initTime = i.G.initTime;
                    i.b().getClass();
                    initTime.set(System.currentTimeMillis());
                }
                i.H();
                return;
            }
        }
    }
}
