/*
 * Supplies a Kodein singleton binding for a UseCase that maps a TimeOffRequestPatch to a
 * TimeOffRequest.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestPatch
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.di.singleton

internal class TimeOffRequestPatchUseCaseBinding(
    private val builder: DI.Builder
) : () -> Singleton<*, UseCase<TimeOffRequestPatch, TimeOffRequest>> {

    /**
     * Construction is handed to TimeOffRequestPatchUseCaseCreator as the creator, not to an inline
     * lambda.
     */
    override fun invoke(): Singleton<*, UseCase<TimeOffRequestPatch, TimeOffRequest>> =
        builder.singleton(creator = TimeOffRequestPatchUseCaseCreator)
}
