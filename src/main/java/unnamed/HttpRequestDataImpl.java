/*
 * Serves the values of a RequestSnapshot through HttpCallContext for a request that has no client
 * call, so the call and coroutine context are unavailable.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;

import kotlin.coroutines.CoroutineContext;

public final class HttpRequestDataImpl implements HttpCallContext {
    public final HttpSession session;
    public final io.ktor.http.k headers;
    public final MutableRequestData requestData;
    public final io.ktor.http.content.a body;
    public final ExecutionContext executionContext;

    /**
     * Copies the snapshot's five field references; reassigning those snapshot fields afterwards
     * does not affect this object.
     */
    public HttpRequestDataImpl(RequestSnapshot snapshot) {
        this.session = snapshot.session;
        this.headers = snapshot.headers;
        this.requestData = snapshot.requestData;
        this.body = snapshot.body;
        this.executionContext = snapshot.executionContext;
    }

    @Override 
    public HttpSession getSession() {
        return this.session;
    }

    @Override 
    public RequestData getRequestData() {
        return this.requestData;
    }

    @Override 
    public io.ktor.http.content.a getBody() {
        return this.body;
    }

    @Override 
    public HttpClientCall getCall() {
        throw new IllegalStateException("This request has no call");
    }

    @Override 
    public ExecutionContext getValue() {
        return this.executionContext;
    }

    @Override 
    public CoroutineContext getCoroutineContext() {
        // getCall always throws IllegalStateException, so this method never returns normally and
        // the throw null after it is not reached.
        getCall();
        throw null;
    }

    @Override 
    public io.ktor.http.k getHeaders() {
        return this.headers;
    }
}
