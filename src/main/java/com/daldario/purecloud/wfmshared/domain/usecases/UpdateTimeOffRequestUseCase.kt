/*
 * Applies a time-off request patch through the repository after reading the
 * TimeOffCapacitiesBackend feature toggle and passing its value along. Each step's failure is
 * raised as an exception and caught at the end, so the caller always receives a Result rather than
 * a throw.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.common.createFailure
import com.daldario.purecloud.wfmshared.domain.common.throwOnFailure
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestPatch
import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository

class UpdateTimeOffRequestUseCase(
    private val repository: ITimeOffRequestRepository,
    private val getFeatureToggleUseCase: UseCase<FeatureToggle, Boolean>
) : UseCase<TimeOffRequestPatch, TimeOffRequest> {
    override suspend operator fun invoke(patch: TimeOffRequestPatch): Result<TimeOffRequest> = try {
        val toggle = getFeatureToggleUseCase(FeatureToggle.TimeOffCapacitiesBackend)
        // A failed toggle lookup throws here, so the repository update is skipped and the catch
        // below returns that failure instead.
        toggle.throwOnFailure()
        // The toggle is the repository's second argument, as in CreateTimeOffRequestUseCase.
        val updated = repository.updateTimeOffRequest(
            patch,
            toggle.value as Boolean
        )
        updated.throwOnFailure()
        Result(updated.value as TimeOffRequest)
    } catch (failure: Throwable) {
        // Besides failures raised by throwOnFailure, this also turns any exception from the two as
        // casts into a failure Result.
        Result(failure.createFailure())
    }
}
