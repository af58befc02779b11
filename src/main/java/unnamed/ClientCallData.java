/*
 * Holds one HTTP client call together with the request, url, body, response data and attributes
 * copied out of a CallData when constructed, and serves them through the HttpCallContext getters;
 * only the coroutine context is read live from the call.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;

import kotlin.coroutines.CoroutineContext;

public final class ClientCallData implements HttpCallContext {
   public final HttpClientCall call;
   public final RequestSession request;
   public final io.ktor.http.k url;
   public final io.ktor.http.content.a body;
   public final ResponseData responseData;
   public final AttributeStore attributes;

   public ClientCallData(HttpClientCall call, CallData data) {
      super();
      wT.f(data, "data");
      this.call = call;
      this.request = data.request;
      this.url = data.url;
      this.body = data.body;
      this.responseData = data.responseData;
      this.attributes = data.attributes;
   }

   @Override
   public io.ktor.http.content.a getBody() {
      return this.body;
   }

   @Override
   public HttpClientCall getCall() {
      return this.call;
   }

   @Override
   public RequestSession getSession() {
      return this.request;
   }

   @Override
   public RequestData getRequestData() {
      return this.attributes;
   }

   @Override
   public DataValues getValue() {
      return this.responseData;
   }

   /**
    * Getter and field names differ: getHeaders returns the url field, getRequestData the
    * attributes, and getValue the response data.
    */
   @Override
   public io.ktor.http.k getHeaders() {
      return this.url;
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.getCall().getCoroutineContext();
   }
}
