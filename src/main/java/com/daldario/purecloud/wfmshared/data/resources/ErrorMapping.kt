package com.daldario.purecloud.wfmshared.data.resources

import com.daldario.purecloud.wfmshared.domain.common.NetworkException
import com.daldario.purecloud.wfmshared.domain.common.Result

/**
 * Replaces a failure caused by a [NetworkException] with the exception [transform] returns or
 * throws. Successes and other failures are returned unchanged.
 */
inline fun <T> Result<T>.mapError(transform: (NetworkException) -> Throwable): Result<T> {
    val networkException = exceptionOrNull() as? NetworkException ?: return this
    val mapped = try {
        transform(networkException)
    } catch (e: Throwable) {
        e
    }
    return Result.failure(mapped)
}
