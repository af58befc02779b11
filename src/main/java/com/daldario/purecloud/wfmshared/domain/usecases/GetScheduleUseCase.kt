/*
 * Returns the user's shifts for one month from the repository. When the request asks for
 * INVALIDATE_CACHE, it first invalidates that month's cache.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.ScheduleRequest
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.domain.repositories.IUserScheduleRepository

class GetScheduleUseCase(private val repository: IUserScheduleRepository) : UseCase<ScheduleRequest, List<Shift>> {
    override suspend fun invoke(input: ScheduleRequest): com.daldario.purecloud.wfmshared.domain.common.Result<List<Shift>> {
        // Any other cacheAction value reads without invalidating.
        if (input.cacheAction == CacheAction.INVALIDATE_CACHE) {
            repository.invalidateCache(input.month)
        }
        // The repository's Result is passed through unchanged, failures included.
        return repository.getUserSchedule(input.month)

    }
}
