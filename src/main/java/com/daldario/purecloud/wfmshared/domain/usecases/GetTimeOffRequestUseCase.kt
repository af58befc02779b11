/*
 * Fetches one time-off request by id, after an optional cache invalidation, and passes the
 * repository the current TimeOffCapacitiesBackend toggle. The toggle use case is called on every
 * invoke. Its Result and the repository's are both unwrapped inside one runCatching block that
 * builds the returned Result.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.common.getOrThrow
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestGet
import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository

class GetTimeOffRequestUseCase(private val repository: ITimeOffRequestRepository, private val getFeatureToggleUseCase: UseCase<FeatureToggle, Boolean>)
    : UseCase<TimeOffRequestGet, TimeOffRequest> {
    override suspend fun invoke(input: TimeOffRequestGet): com.daldario.purecloud.wfmshared.domain.common.Result<TimeOffRequest> {
        // No request id is passed here, so the invalidation is not scoped to this request.
        if (input.cacheAction == CacheAction.INVALIDATE_CACHE) {
            repository.invalidateCache()
        }
        // getOrThrow on either Result throws inside this block, so a toggle failure ends it before
        // the repository is queried.
        return runCatching {
            repository.getTimeOffRequest(input.timeOffRequestId,
                    getFeatureToggleUseCase(FeatureToggle.TimeOffCapacitiesBackend).getOrThrow()
            ).getOrThrow()
        }
    }
}
