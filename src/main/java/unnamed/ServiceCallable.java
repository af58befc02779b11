package unnamed;

import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;

import java.util.concurrent.Callable;

/**
 * Callable that readies the context's service and wraps what it returns for the request in a
 * {@link zzaj}.
 */
public final class ServiceCallable implements Callable {
  public final zzo request;
  public final ServiceContext context;

  /**
   * @param context the {@link ServiceContext} required to execute this command.
   * @param request the {@link zzo} required by this command.
   */
  public ServiceCallable(ServiceContext context, zzo request) {
    this.request = request;
    this.context = context;
  }

  @Override
  public Object call() {
    ServiceContext ctx = context;
    // The readiness check runs before loadFor, so loading only happens on a service that has
    // passed it.
    ctx.service.checkReady();

    // request.y is read when call runs, not when this callable is built.
    zzaj value = new zzaj(ctx.service.loadFor(request.y));
    return value;
  }
}
