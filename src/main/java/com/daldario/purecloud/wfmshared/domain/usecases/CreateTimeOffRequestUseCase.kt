/*
 * Submits a time-off request through the repository after reading the TimeOffCapacitiesBackend
 * feature toggle. The toggle's Boolean is passed to the repository along with the submission, so
 * each call does two reads in a fixed order.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestSubmission
import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository

class CreateTimeOffRequestUseCase(
    private val repository: ITimeOffRequestRepository,
    getFeatureToggleUseCase: UseCase<FeatureToggle, Boolean>
) : UseCase<TimeOffRequestSubmission, TimeOffRequest?> {

    private val getFeatureToggleUseCase: UseCase<FeatureToggle, Boolean> = getFeatureToggleUseCase

    override suspend fun invoke(request: TimeOffRequestSubmission): Result<TimeOffRequest?> {
        // getOrThrow ends the block when the toggle lookup fails, so the repository is never asked
        // to create a request unless the toggle state was read.
        return runCatching {
            // State of the TimeOffCapacitiesBackend toggle, handed to the repository
            val offset = getFeatureToggleUseCase(FeatureToggle.TimeOffCapacitiesBackend)
                .getOrThrow()

            // Unwrapping the repository's own Result means its failure comes out of this block
            // instead of being nested inside an outer success.
            repository.createTimeOffRequest(request, offset).getOrThrow()
        }
    }
}
