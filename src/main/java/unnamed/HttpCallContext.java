/*
 * Coroutine scope and ValueProvider2 that exposes one Ktor call's headers, request data, body,
 * client call and a RedirectStatusType.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;

import kotlin.coroutines.CoroutineContext;

public interface HttpCallContext extends ValueProvider2, CoroutineScope {

    io.ktor.http.k getHeaders();

    RequestData getRequestData();

    io.ktor.http.content.a getBody();

    HttpClientCall getCall();

    RedirectStatusType getSession();

    @Override
    CoroutineContext getCoroutineContext();
}
