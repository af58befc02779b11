/*
 * A task that prepares the owner's service and then either sets or removes a property for the
 * event. setProperty is used when event.A.a() returns non-null and removeProperty otherwise, each
 * with the stored metadata.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;

public final class ServiceTask implements Runnable {
	public final zzo metadata;
	public final ServiceContext owner;
	public final zzae event;

	public ServiceTask(ServiceContext owner, zzae event, zzo metadata) {
		this.event = event;
		this.metadata = metadata;
		this.owner = owner;
	}

	@Override
	public final void run() {
		ServiceContext svc = this.owner;
		// prepare runs before either branch, so both the set and the remove calls find the service
		// prepared.
		svc.service.prepare();
		zzae event = this.event;
		if (event.A.a() != null) {
			svc.service.setProperty(event, this.metadata);
		} else {
			svc.service.removeProperty(event, this.metadata);
		}

	}
}
