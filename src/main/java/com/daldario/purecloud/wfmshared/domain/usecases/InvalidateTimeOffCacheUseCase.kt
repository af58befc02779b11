/*
 * Asks the time-off availability repository to clear its cache and returns a successful Result of
 * Unit; the Unit parameter carries nothing, and repository exceptions propagate uncaught.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.SimpleUseCase
import com.daldario.purecloud.wfmshared.domain.repositories.IAvailableTimeOffRepository

class InvalidateTimeOffCacheUseCase(private val repository: IAvailableTimeOffRepository) : SimpleUseCase<Unit, Unit> {
    override operator fun invoke(param: Unit) = Unit.run {
        repository.invalidateCache()
        Result(Unit)
    }
}
