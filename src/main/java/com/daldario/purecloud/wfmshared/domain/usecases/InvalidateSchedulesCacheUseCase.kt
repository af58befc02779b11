/*
 * Asks the schedule repository to invalidate its cache for the given month, then returns a
 * successful Result of Unit; any exception from the repository propagates uncaught.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.SimpleUseCase
import com.daldario.purecloud.wfmshared.domain.repositories.IUserScheduleRepository
import com.soywiz.klock.YearMonth

class InvalidateSchedulesCacheUseCase(private val repository: IUserScheduleRepository) : SimpleUseCase<YearMonth, Unit> {
    override operator fun invoke(param: YearMonth) = Unit.run {
        repository.invalidateCache(param)
        Result(Unit)
    }
}
