/*
 * Serves a Ktor client call from a response held in memory. The body bytes are kept, the request
 * and response adapters are each given this call, and f() builds a byte channel over the stored
 * bytes every time it is called.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.call.HttpClientCall;

public final class CachedHttpClientCall extends HttpClientCall {

    public final byte[] responseBody;

    public final boolean hasBody;

    @Override
    public final boolean c() {
        return this.hasBody;
    }


    public CachedHttpClientCall(HttpClient client, HttpCallContext origin, ResponseData response, byte[] responseBody) {
        super(client);
        this.responseBody = responseBody;
        this.request = new CallRequestAdapter(this, origin);
        this.response = new CallResponseAdapter(this, responseBody, response);
        // hasBody is always true, so c() reports a body for every instance.
        this.hasBody = true;
    }

    @Override
    public final Object f() {
        return StringResourceHolder.createByteChannel(this.responseBody);
    }
}
