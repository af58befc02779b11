package com.daldario.purecloud.wfmshared.domain.common

/**
 * A suspending domain operation from [I] to a [Result] of [O].
 */
interface UseCase<in I, out O> {
    suspend operator fun invoke(input: I): Result<O>
}
