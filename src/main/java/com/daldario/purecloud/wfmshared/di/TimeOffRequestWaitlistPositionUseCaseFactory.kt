/*
 * Builds the waitlist-position use case from two dependencies, each resolved from the binding
 * context by the parameter type GetTimeOffRequestWaitlistPositionUseCase declares at that
 * position, so their order must match the constructor.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestWaitlistPositionsGet
import com.daldario.purecloud.wfmshared.domain.usecases.GetTimeOffRequestWaitlistPositionUseCase
import com.soywiz.klock.Date
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object TimeOffRequestWaitlistPositionUseCaseFactory :
    (NoArgBindingDI<Any>) -> UseCase<TimeOffRequestWaitlistPositionsGet, Map<Date, Int>> by { di ->
    GetTimeOffRequestWaitlistPositionUseCase(
        di.instance(),
        di.instance()
    )
}
