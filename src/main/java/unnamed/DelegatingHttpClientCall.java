package unnamed;

import io.ktor.client.call.HttpClientCall;

import kotlin.coroutines.CoroutineContext;

/**
 * Every member except getRawType forwards to delegate. getRawType returns owner, so this call
 * reports owner while reusing delegate's request data.
 */
public final class DelegatingHttpClientCall implements HttpCallContext {
    public final HttpClientCallOwner owner;

    @Override
    public final HttpClientCall getRawType() {
        return this.owner;
    }

    public final HttpCallContext delegate;

    @Override
    public final RedirectStatusType getBodyType() {
        return this.delegate.getBodyType();
    }

    @Override
    public final RequestData getOrigin() {
        return this.delegate.getOrigin();
    }

    @Override
    public final io.ktor.http.content.a getResponse() {
        return this.delegate.getResponse();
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
    public final io.ktor.http.k getType() {
        return this.delegate.getType();
    }



    /**
     * Both references are stored as given. The forwarding methods read delegate on each call.
     */
    public DelegatingHttpClientCall(HttpClientCallOwner owner, HttpCallContext delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

}
