/*
 * Response callback that forwards name, code, error, body and headers unchanged to M on the
 * service, cast to i.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ServiceCallbackAdapter implements ResponseCallback {
   public Object service;

   @Override
   public void onComplete(String name, int responseCode, IOException error, byte[] body, Map headers) {
      ((com.google.android.gms.measurement.internal.i)this.service).M(name, responseCode, error, body, headers);
   }
}
