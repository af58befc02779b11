/*
 * Runnable that passes one zzae event to the owner's service. run first calls f0 on the service,
 * then looks up a zzo for the event's y value with P. If a zzo is found, the event goes to r when
 * event.A.a() returns null and to K otherwise; if none is found, the event is dropped.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;

public final class EventDispatchTask implements Runnable {
   public final zzae event;
   public final ServiceContext owner;

   public EventDispatchTask(ServiceContext owner, zzae event) {
      this.event = event;
      this.owner = owner;
   }

   @Override
   public final void run() {
      com.google.android.gms.measurement.internal.i service = owner.service;
      service.f0();
      if (event.A.a() == null) {
         com.google.android.gms.measurement.internal.i serviceB = owner.service;
         String event = this.event.y;
         Preconditions2.checkNotEmpty(event);
         zzo config = serviceB.P(event);
         if (config != null) {
            serviceB.r(this.event, config);
         }
      } else {
         com.google.android.gms.measurement.internal.i serviceB = owner.service;
         String event = this.event.y;
         Preconditions2.checkNotEmpty(event);
         zzo config = serviceB.P(event);
         if (config != null) {
            serviceB.K(this.event, config);
         }
      }

   }
}
