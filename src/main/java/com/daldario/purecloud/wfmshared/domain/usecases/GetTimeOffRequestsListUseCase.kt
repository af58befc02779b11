/*
 * Lists the user's time-off requests and takes only a CacheAction as input, since no id is needed.
 * It optionally invalidates the repository cache, then reads the TimeOffCapacitiesBackend toggle
 * and hands it to getTimeOffRequests, unwrapping both Results inside runCatching.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.common.getOrThrow
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.entities.UserTimeOffRequests
import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository

class GetTimeOffRequestsListUseCase(private val repository: ITimeOffRequestRepository, private val getFeatureToggleUseCase: UseCase<FeatureToggle, Boolean>)
    : UseCase<CacheAction, UserTimeOffRequests> {
    override suspend fun invoke(input: CacheAction): com.daldario.purecloud.wfmshared.domain.common.Result<UserTimeOffRequests> {
        // The input itself is the cache action, so it is compared directly rather than read from a
        // request field.
        if (input == CacheAction.INVALIDATE_CACHE) {
            repository.invalidateCache()
        }
        return runCatching {
            // The toggle use case is called on every invoke rather than once at construction.
            repository.getTimeOffRequests(
                    getFeatureToggleUseCase(FeatureToggle.TimeOffCapacitiesBackend).getOrThrow()
            ).getOrThrow()
        }

    }
}
