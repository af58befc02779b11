package com.daldario.purecloud.wfmshared.domain.common

/**
 * A non-suspending domain operation from [I] to a [Result] of [O].
 */
interface SimpleUseCase<in I, out O> {
    operator fun invoke(param: I): Result<O>
}
