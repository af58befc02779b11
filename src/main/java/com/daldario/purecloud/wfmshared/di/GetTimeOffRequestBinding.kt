/*
 * Supplies a Kodein singleton binding for GetTimeOffRequestUseCase, exposed as a UseCase that
 * turns a TimeOffRequestGet into a TimeOffRequest.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestGet
import com.daldario.purecloud.wfmshared.domain.usecases.GetTimeOffRequestUseCase
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.di.singleton

internal class GetTimeOffRequestBinding(
    private val builder: DI.Builder
) : () -> Singleton<*, UseCase<TimeOffRequestGet, TimeOffRequest>> {

    override fun invoke(): Singleton<*, UseCase<TimeOffRequestGet, TimeOffRequest>> = builder.singleton {
        // Both instance() calls are resolved by each constructor parameter's type, and a missing
        // binding for either makes retrieval of this singleton fail.
        GetTimeOffRequestUseCase(
            instance(),
            instance()
        )
    }
}
