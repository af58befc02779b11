/*
 * Opens the connection for an HTTP call and passes the chain on with a new exchange attached.
 * Under the call's lock it first requires that the call still accepts exchanges and has no body
 * open. It then finds a connection and codec, stores the exchange on the call, marks both bodies
 * open and proceeds on a copy of the chain.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okhttp3.internal.connection.RouteException;

public final class ConnectInterceptor implements ValueConverter {
    public static final ConnectInterceptor INSTANCE = new ConnectInterceptor();

    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        try {
            HttpCall call = chain.call;
            synchronized (call) {
                // A throw here means the call was released or already has an open exchange; these
                // checks and the later flag sets share the call's monitor.
                if (!call.expectMoreExchanges) {
                    throw new IllegalStateException("released");
                }
                if (call.responseBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
                if (call.requestBodyOpen) {
                    throw new IllegalStateException("Check failed.");
                }
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
            }
            ConnectionFinder connectionFinder = call.connectionFinder;
            Intrinsics.checkNotNull(connectionFinder);
            HttpClient httpClient = call.client;
            HttpCodec codec;
            try {
                // Every connection failure is recorded with connectionFinder before leaving, and
                // plain IOExceptions are wrapped so callers always see a RouteException.
                codec = connectionFinder.findHealthyConnection(chain.connectTimeout, chain.readTimeout, chain.writeTimeout, httpClient.retryOnConnectionFailure, !Intrinsics.areEqual(chain.request.method, "GET")).newCodec(httpClient, chain);
            } catch (RouteException e) {
                connectionFinder.trackFailure(e.z);
                throw e;
            } catch (IOException e2) {
                connectionFinder.trackFailure(e2);
                throw new RouteException(e2);
            }
            HttpExchange exchange = new HttpExchange(call, call.eventListener, connectionFinder, codec);
            call.interceptorScopedExchange = exchange;
            call.exchange = exchange;
            synchronized (call) {
                call.requestBodyOpen = true;
                call.responseBodyOpen = true;
            }
            // This runs only after the exchange is stored and the bodies are marked open, so a
            // cancel that arrived during connecting surfaces here as IOException instead of
            // proceeding.
            if (call.canceled) {
                throw new IOException("Canceled");
            }
            return InterceptorChain.copy(chain, 0, exchange, null, 61).proceed(chain.request);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
