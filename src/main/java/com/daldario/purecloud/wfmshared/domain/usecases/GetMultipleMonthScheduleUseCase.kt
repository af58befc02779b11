/*
 * Loads a user's shifts for a range of months, keyed by month, from the injected repository. When
 * the request asks, it first tells the repository to invalidate that cached range. The
 * repository's Result is returned as is.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.MultipleMonthScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IMultipleMonthUserScheduleRepository
import com.soywiz.klock.YearMonth

class GetMultipleMonthScheduleUseCase(private val repository: IMultipleMonthUserScheduleRepository) : UseCase<MultipleMonthScheduleRequest, Map<YearMonth, List<Shift>>> {
    override suspend fun invoke(input: MultipleMonthScheduleRequest): Result<Map<YearMonth, List<Shift>>> {
        // Only INVALIDATE_CACHE triggers this, and invoke suspends on it, so invalidation finishes
        // before the read below starts.
        if (input.cacheAction == CacheAction.INVALIDATE_CACHE) {
            repository.invalidateCache(input.startMonth, input.endMonth)
        }
        // Both calls get the same startMonth and endMonth, so the invalidated range matches the
        // range read.
        return repository.getUserSchedule(input.startMonth, input.endMonth)

    }
}
