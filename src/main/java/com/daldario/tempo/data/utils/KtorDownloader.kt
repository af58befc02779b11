/*
 * Fetches a URL as text through a Ktor client, turning transport failures (status -1) and non-2xx
 * responses into SimpleNetworkException, whose message names the URL.
 */
package com.daldario.tempo.data.utils

import com.daldario.tempo.data.entities.SimpleNetworkException
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.isSuccess
import unnamed.StringContinuationService

class KtorDownloader(private val client: HttpClient) : StringContinuationService {
    override suspend fun download(url: String): String {
        val response = try {
            client.request(url)
        } catch (e: Exception) {
            throw SimpleNetworkException(-1, "Failed to download from $url", e)
        }
        val statusCode = response.status.value
        // This is read before the status check so the error message can quote the server's body.
        // Failures while reading it are not wrapped.
        val body = response.body<String>()

        if (!response.status.isSuccess()) {
            throw SimpleNetworkException(
                statusCode,
                "Failed to download from $url\nstatus: $statusCode\nbody: $body",
                null
            )
        }

        return body
    }
}
