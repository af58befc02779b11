/*
 * Fetches the waitlist positions of one time-off request as a map from Date to Int. It follows the
 * same flow as the single-request lookup: an optional unscoped cache invalidation, then the
 * TimeOffCapacitiesBackend toggle is read and passed to the repository. Both Results are unwrapped
 * in one runCatching block.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.common.getOrThrow
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestWaitlistPositionsGet
import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository
import com.soywiz.klock.Date

class GetTimeOffRequestWaitlistPositionUseCase(private val repository: ITimeOffRequestRepository, private val getFeatureToggleUseCase: UseCase<FeatureToggle, Boolean>)
    : UseCase<TimeOffRequestWaitlistPositionsGet, Map<Date, Int>> {
    override suspend fun invoke(input: TimeOffRequestWaitlistPositionsGet): com.daldario.purecloud.wfmshared.domain.common.Result<Map<Date, Int>> {
        if (input.cacheAction == CacheAction.INVALIDATE_CACHE) {
            // invalidateCache gets no request id, so it is not limited to this request.
            repository.invalidateCache()
        }
        return runCatching {
            // Arguments are evaluated in order, so the toggle is resolved before
            // getWaitlistPositions runs. A failed toggle throws from getOrThrow, and the
            // repository is never called.
            repository.getWaitlistPositions(
                    input.timeOffRequestId,
                    getFeatureToggleUseCase(FeatureToggle.TimeOffCapacitiesBackend).getOrThrow()
            ).getOrThrow()
        }
    }
}
