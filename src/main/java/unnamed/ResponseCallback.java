/*
 * Adapts a response listener to a call on the stored target. onResponse drops the URL and headers
 * and passes the key, status, error, body and the payload as a RequestTag.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ResponseCallback implements HttpResponseListener {
  public final String key;
  public final Object payload;
  public final Object target;

  public ResponseCallback(com.google.android.gms.measurement.internal.i service, String key, RequestTag payload) {
    this.key = key;
    this.payload = payload;
    target = service;
  }

  public ResponseCallback(String key, String extra, byte[] payload) {
    this.payload = payload;
    this.key = key;
    target = extra;
  }

  @Override
  public void onResponse(String url, int status, IOException error, byte[] content, Map responseHeaders) {
    // These casts hold only for instances made by the first constructor.
    RequestTag tag = (RequestTag) payload;
    ((com.google.android.gms.measurement.internal.i) target).v(key, status, error, content, tag);
  }
}
