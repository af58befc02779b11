// Library piece: moko-network is not served here, and the build needs its ResponseException, the
// base of the app's own HTTP error type.
package dev.icerock.moko.network.exceptions

import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse

open class ResponseException(
    val request: HttpRequest,
    val response: HttpResponse,
    val responseMessage: String,
) : Exception("Request ${request.method.value} ${request.url} failed with ${response.status}: $responseMessage")
