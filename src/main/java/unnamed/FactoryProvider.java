/*
 * Dagger factory that creates a DefaultScheduler from five injected Providers: an Executor, a
 * BackendRegistry, a WorkScheduler, an EventStore and a SynchronizationGuard. It holds only the
 * Providers and no scheduler of its own.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class FactoryProvider implements Factory {
    public final Provider<Executor> executorProvider;
    public final Provider<BackendRegistry> connectionPoolProvider;
    public final Provider<EventStore> entryStoreProvider;
    public final Provider<SynchronizationGuard> valueProvider;
    public final Provider<WorkScheduler> schedulingProvider;

    /**
     * Parameters arrive in the order DefaultScheduler takes them, with the WorkScheduler third.
     * The fields named connectionPoolProvider and valueProvider hold the BackendRegistry and
     * SynchronizationGuard Providers.
     */
    public FactoryProvider(Provider<Executor> provider, Provider<BackendRegistry> provider2, Provider<WorkScheduler> schedulingProvider, Provider<EventStore> provider3, Provider<SynchronizationGuard> provider4) {
        this.executorProvider = provider;
        this.connectionPoolProvider = provider2;
        this.schedulingProvider = schedulingProvider;
        this.entryStoreProvider = provider3;
        this.valueProvider = provider4;
    }

    @Override
    public final Object get() {
        // Each call builds a new DefaultScheduler, pulling all five dependencies from their sources
        // in this order. The scheduling value must be a WorkScheduler or the cast throws.
        return new DefaultScheduler(
                executorProvider.get(),
                connectionPoolProvider.get(),
                (WorkScheduler) schedulingProvider.get(),
                entryStoreProvider.get(),
                valueProvider.get());
    }
}
