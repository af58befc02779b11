/*
 * Turns an HTTP error response into a NetworkException on top of the moko ResponseException. Each
 * flag is checked against the response status. The Retry-After header is read on each access. The
 * body's messageParams is decoded lazily, only when messageParams is first read.
 */
package com.daldario.tempo.data.entities

import com.daldario.cloud.models.ErrorBodyMessageParams
import com.daldario.tempo.domain.common.NetworkException
import dev.icerock.moko.network.exceptions.ResponseException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import unnamed.HttpRequest
import unnamed.HttpResponse
import unnamed.HttpStatusCode

/**
 * Fallback for retryAfter when the Retry-After header is missing or not a whole number.
 */
private const val DEFAULT_CODE = 0

class ResponseError(
    request: HttpRequest,
    response: HttpResponse,
    originalResponseText: String,
    json: Json,
) : NetworkException, ResponseException(request, response, originalResponseText) {

    /**
     * Worked out once, when the object is built, and returned unchanged by isTooManyRequests.
     */
    private val retryable: Boolean = response.status == HttpStatusCode.TooManyRequests
    /**
     * Parsed at most once, on first read of messageParams; a body whose messageParams is missing
     * or not valid yields null, which falls back to empty params.
     */
    private val errorDetails = lazy {
        try {
            // jsonObject throws if the body is not a JSON object, for example an HTML error page,
            // and the catch below handles that too.
            json.parseToJsonElement(originalResponseText).jsonObject["messageParams"]
                ?.let { json.decodeFromJsonElement(ErrorBodyMessageParams.Companion.serializer(), it) }
        } catch (e: Exception) {
            // Any parse or decode failure ends up as the empty-params fallback in messageParams.
            null
        }
    }

    override val isBadRequest: Boolean
        get() = response.status == HttpStatusCode.BadRequest
    override val isResourceNotFound: Boolean
        get() = response.status == HttpStatusCode.NotFound
    override val isUnauthorized: Boolean
        get() = response.status == HttpStatusCode.Unauthorized
    override val isForbidden: Boolean
        get() = response.status == HttpStatusCode.Forbidden
    override val isTooManyRequests: Boolean
        get() = retryable
    override val messageParams: ErrorBodyMessageParams
        get() = errorDetails.value ?: ErrorBodyMessageParams()

    override val retryAfter: Int
        get() = response.headers["Retry-After"]?.toIntOrNull() ?: DEFAULT_CODE

    override val status: Int
        get() = response.status.value
}
