/*
 * Runs a keyed lookup as a Callable so it can be handed to an executor. On call it takes the
 * measurement service from the captured context, calls f0 on it and passes its store to A, then
 * returns the store's lookup result for the key.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DatabaseQueryCallable implements Callable {
	public final String key;
	public final ServiceContext serviceContext;

	public DatabaseQueryCallable(ServiceContext serviceContext, String key) {
		this.key = key;
		this.serviceContext = serviceContext;
	}

	@Override
	public final Object call() {
		com.google.android.gms.measurement.internal.i service = serviceContext.measurementService;
		service.f0();
		MeasurementStore store = service.A_2;
		com.google.android.gms.measurement.internal.i.A(store);
		return store.lookup(key);
	}
}
