/*
 * Declares three suspending operations on a Url: one with no other input, one also taking a
 * CachedResponseData, and one taking string headers and returning a CachedResponseData.
 */
package unnamed

import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.http.Url

interface HttpRequestSender {
    suspend fun fetch(target: Url): Any?

    suspend fun fetchWithBody(target: Url, body: CachedResponseData): Any?

    suspend fun fetchWithHeaders(target: Url, headers: Map<String, String>): CachedResponseData
}
