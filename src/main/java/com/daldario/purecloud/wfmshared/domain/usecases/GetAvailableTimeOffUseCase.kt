/*
 * Fetches available time off keyed by Date for a request that also says whether to clear the
 * repository cache first. Before the read, it looks up the TimeOffCapacitiesBackend toggle and
 * passes that Boolean to the repository with the request.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.repositories.IAvailableTimeOffRepository
import com.soywiz.klock.Date

class GetAvailableTimeOffUseCase(
    private val repository: IAvailableTimeOffRepository,
    getFeatureToggleUseCase: UseCase<FeatureToggle, Boolean>
) : UseCase<AvailableTimeOffEntityRequest, Map<Date, AvailableTimeOff>> {

    private val getFeatureToggleUseCase: UseCase<FeatureToggle, Boolean> = getFeatureToggleUseCase

    override suspend fun invoke(request: AvailableTimeOffEntityRequest): Result<Map<Date, AvailableTimeOff>> {
        // Invalidation runs before and outside runCatching, and it runs even if the toggle lookup
        // later fails.
        if (request.cacheAction == CacheAction.INVALIDATE_CACHE) {
            repository.invalidateCache()
        }
        // getOrThrow stops the block when the toggle lookup fails, so getAvailableTimeOff is only
        // called once the toggle state is known.
        return runCatching {
            // State of the TimeOffCapacitiesBackend toggle, handed to the repository
            val offset = getFeatureToggleUseCase(FeatureToggle.TimeOffCapacitiesBackend)
                .getOrThrow()

            // The repository Result is unwrapped so its failure comes out of the block rather than
            // being wrapped inside a success.
            repository.getAvailableTimeOff(request, offset).getOrThrow()
        }
    }
}
