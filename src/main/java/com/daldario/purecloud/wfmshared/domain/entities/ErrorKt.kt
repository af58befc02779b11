/*
 * Turns any Throwable into an Error case, and tells whether an Error means the user is
 * unauthorized.
 */
@file:JvmName("ErrorKt")

package com.daldario.purecloud.wfmshared.domain.entities

import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.NetworkException

/**
 * True for a mapped AuthenticationError, or for an ApiError whose type is Unauthorized.
 */
val Error.isUnauthorized: Boolean get() {
    return this is Error.AuthenticationError || (this is Error.ApiError && this.type == ApiException.Type.Unauthorized)
}

fun Throwable.toError(): Error {
    // A non-null platform mapping takes precedence over every rule below.
    val platformError = toPlatformError()
    if (platformError != null) {
        return platformError
    }

    return when (this) {
        is NetworkException -> {
            // Checks run in order and the first match wins, so a NetworkException that is both
            // unauthorized and forbidden becomes AuthenticationError; if none match, it becomes
            // NetworkError.
            when {
                this.isUnauthorized() -> Error.AuthenticationError(this)
                this.isTooManyRequests -> Error.TooManyRequestsError(this)
                this.isForbidden() -> Error.ForbiddenError(this)
                this.isResourceNotFound() -> Error.ResourceNotFound(this)
                this.isBadRequest() -> Error.BadRequest(this)
                else -> {
                    Error.NetworkError(this)
                }
            }
        }
        is ApiException -> {
            Error.ApiError(this.type, this.resource, this)
        }
        else -> Error.UnexpectedError(this)
    }
}
