/*
 * A Runnable that logs one event under the origin "auto" on the measurement service held by the
 * holder. It builds the event from the name, the params and the current wall-clock time. It then
 * hands the event and the app id to the service's t method.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbf;

public final class LogAutoEventTask implements Runnable {
    public final String appId;
    public final String eventName;
    public final Bundle params;
    public final ServiceHolder holder;

    public LogAutoEventTask(final ServiceHolder holder, final String appId, final String eventName, final Bundle params) {
        this.appId = appId;
        this.eventName = eventName;
        this.params = params;
        this.holder = holder;
    }

    @Override
    public final void run() {
        final ServiceHolder holder = this.holder;
        final EventUtils eventUtils = ((com.google.android.gms.measurement.internal.i)holder.service).e0();
        final com.google.android.gms.measurement.internal.i i = (com.google.android.gms.measurement.internal.i)holder.service;
        i.b().getClass();
        final zzbf event = eventUtils.createEvent(this.eventName, this.params, "auto", System.currentTimeMillis(), false);
        // The event must be non-null before it is passed on.
        GmsPreconditions.checkNotNull(event);
        i.t(event, this.appId);
    }
}
