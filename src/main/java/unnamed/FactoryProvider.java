package unnamed;

import java.util.concurrent.Executor;

public final class FactoryProvider implements Producer {
    public final InstanceSource<Executor> executorProvider;
    public final InstanceSource<ConnectionPool> connectionPoolProvider;
    public final InstanceSource<EntryStore> entryStoreProvider;
    public final InstanceSource<ValueProvider> valueProvider;
    public final SchedulingProvider schedulingProvider;

    /**
     * Parameter order differs from field order: the scheduling provider comes third.
     */
    public FactoryProvider(InstanceSource<Executor> provider, InstanceSource<ConnectionPool> provider2, SchedulingProvider schedulingProvider, InstanceSource<EntryStore> provider3, InstanceSource<ValueProvider> provider4) {
        this.executorProvider = provider;
        this.connectionPoolProvider = provider2;
        this.schedulingProvider = schedulingProvider;
        this.entryStoreProvider = provider3;
        this.valueProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each call builds a new TaskScheduler, pulling all five dependencies from their sources
        // in this order. The scheduling value must be a SchedulerWrapper or the cast throws.
        return new TaskScheduler(
                executorProvider.get(),
                connectionPoolProvider.get(),
                (SchedulerWrapper) schedulingProvider.get(),
                entryStoreProvider.get(),
                valueProvider.get());
    }
}
