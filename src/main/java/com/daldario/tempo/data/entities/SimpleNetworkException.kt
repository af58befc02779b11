/*
 * An error built from a bare integer status instead of a response. Every NetworkException flag
 * compares that integer with the numeric value of the matching HttpStatusCode.
 */
package com.daldario.tempo.data.entities

import com.daldario.cloud.models.ErrorBodyMessageParams
import com.daldario.tempo.domain.common.NetworkException
import unnamed.HttpStatusCode

open class SimpleNetworkException(
    val statusCode: Int,
    message: String,
    cause: Throwable?
) : Exception(message, cause), NetworkException {

    /**
     * There are no headers to read, so the retry delay is fixed at 0.
     */
    final override val retryAfter: Int get() = 0

    /**
     * This is always a default-constructed instance, so messageParams never carries server
     * details.
     */
    val details: ErrorBodyMessageParams = ErrorBodyMessageParams()

    final override val isForbidden: Boolean get() = statusCode == HttpStatusCode.Forbidden.value
    final override val isTooManyRequests: Boolean get() = statusCode == HttpStatusCode.TooManyRequests.value
    final override val status: Int get() = statusCode
    final override val isResourceNotFound: Boolean get() = statusCode == HttpStatusCode.NotFound.value
    final override val isUnauthorized: Boolean get() = statusCode == HttpStatusCode.Unauthorized.value
    final override val messageParams: ErrorBodyMessageParams get() = details
    final override val isBadRequest: Boolean get() = statusCode == HttpStatusCode.BadRequest.value
}
