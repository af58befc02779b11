/*
 * Sorts failures into a closed set of kinds, each keeping the throwable that caused it, so callers
 * can branch exhaustively and still reach the original exception.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.daldario.purecloud.wfmshared.domain.common.ApiException

sealed interface Error {
    val throwable: Throwable

    data class NotConnectedError(override val throwable: Throwable) : Error
    data class NetworkError(override val throwable: Throwable) : Error
    data class AuthenticationError(override val throwable: Throwable) : Error
    data class UnexpectedError(override val throwable: Throwable) : Error
    data class ForbiddenError(override val throwable: Throwable) : Error
    data class ResourceNotFound(override val throwable: Throwable) : Error
    data class BadRequest(override val throwable: Throwable) : Error
    data class TooManyRequestsError(override val throwable: Throwable) : Error

    /**
     * The only case with extra data: the type and resource are taken from an ApiException and kept
     * beside the exception itself.
     */
    data class ApiError(
        val type: ApiException.Type,
        val resource: ApiException.Resource,
        override val throwable: Throwable,
    ) : Error
}
