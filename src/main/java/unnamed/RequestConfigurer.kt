/*
 * Contract for suspending code that configures a Ktor HttpRequestBuilder and returns nothing.
 */
package unnamed

import io.ktor.client.request.HttpRequestBuilder

public interface RequestConfigurer {
  suspend fun configure(requestBuilder: HttpRequestBuilder): Unit
}
