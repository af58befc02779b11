/*
 * Describes an HTTP failure by status, retry delay and flags for common error classes. Instance is
 * a ready-made exception that carries these values, each with a default.
 */
package com.daldario.tempo.domain.common

import com.daldario.cloud.models.ErrorBodyMessageParams

interface NetworkException {
    val status: Int
    val retryAfter: Int
    val isUnauthorized: Boolean
    val isForbidden: Boolean
    val isTooManyRequests: Boolean
    val isResourceNotFound: Boolean
    val isBadRequest: Boolean
    val messageParams: ErrorBodyMessageParams

    /**
     * A bare Instance() has status -1, retryAfter 0 and every flag false. Its cause is exposed
     * through the overridden property rather than through the superclass constructor.
     */
    data class Instance(
        override val message: String? = null,
        override val cause: Throwable? = null,
        override val isUnauthorized: Boolean = false,
        override val isTooManyRequests: Boolean = false,
        override val isForbidden: Boolean = false,
        override val isResourceNotFound: Boolean = false,
        override val isBadRequest: Boolean = false,
        val code: String? = null,
        override val messageParams: ErrorBodyMessageParams = ErrorBodyMessageParams(),
        override val status: Int = -1,
        override val retryAfter: Int = 0
    ) : Exception(message, null), NetworkException
}
