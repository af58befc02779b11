/*
 * Provider that builds a new UploadScheduler on every get. It uses the module's held instance as a
 * Context, a store from the typed provider and a SchedulerConfig from the object provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class SchedulingProvider implements ValueProvider {
  public final InstanceHolder module;

  public final TypedProvider<EntryStore> taskFactoryProvider;

  public final ObjectProvider configProvider;

  /**
   * The raw provider is stored into the typed field unchecked; a wrong element type only surfaces
   * when get uses it.
   */
  public SchedulingProvider(InstanceHolder module, TypedProvider storeProvider, ObjectProvider configProvider) {
    this.module = module;
    this.taskFactoryProvider = storeProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried anew on each call, and the casts throw ClassCastException if the
    // held instance or the config has another type.
    return new UploadScheduler((Context)this.module.instance, this.taskFactoryProvider.get(), (SchedulerConfig)this.configProvider.get());
  }
}
