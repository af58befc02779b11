/*
 * Lets one HttpClientCall present another request as its own. The method, URL, content,
 * attributes, coroutine context and headers are read from delegate on every access rather than
 * copied, so this wrapper stays in step with it.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.request.HttpRequest;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.http.content.OutgoingContent;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

/**
 * Every member except getCall forwards to delegate. getCall returns owner, so this call
 * reports owner while reusing delegate's request data.
 */
public final class DelegatingHttpClientCall implements HttpRequest {
    /**
     * Returned by getCall in place of delegate's own call, so code that walks from this request
     * back to its call reaches owner.
     */
    public final HttpClientCall owner;

    @Override
    public final HttpClientCall getCall() {
        return this.owner;
    }

    /**
     * Every forwarding getter dereferences this without a check, so it has to be non-null by the
     * time any of them is called.
     */
    public final HttpRequest delegate;

    @Override
    public final HttpMethod getMethod() {
        return this.delegate.getMethod();
    }

    @Override
    public final Url getUrl() {
        return this.delegate.getUrl();
    }

    @Override
    public final OutgoingContent getContent() {
        return this.delegate.getContent();
    }

    @Override
    public final Attributes getAttributes() {
        return this.delegate.getAttributes();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.delegate.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        return this.delegate.getHeaders();
    }



    /**
     * Neither argument is checked here. A null delegate only fails when a forwarding getter is
     * first called.
     */
    public DelegatingHttpClientCall(HttpClientCall owner, HttpRequest delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

}
