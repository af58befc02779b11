/*
 * Turns a DI.Builder into a singleton binding for the use case that takes a CalendarLegendState
 * and returns nothing, built by SetCalendarLegendPreviouslyShown over ISettingsRepository.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository
import com.daldario.purecloud.wfmshared.domain.usecases.SetCalendarLegendPreviouslyShown
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class SetCalendarLegendPreviouslyShownBinding(private val receiver: DI.Builder) : () -> DIBinding<*, *, UseCase<CalendarLegendState, Unit>>{
    override fun invoke(): DIBinding<*, *, UseCase<CalendarLegendState, Unit>> {
        // The key takes CalendarLegendState as input, unlike the legend state binding that outputs
        // it, so the two never collide; true synchronizes creation.
        return Singleton(receiver.scope, receiver.contextType, receiver.explicitContext, generic<UseCase<in CalendarLegendState,out Unit>>(), null, true, {
            // ISettingsRepository is resolved untagged only on first retrieval.
            SetCalendarLegendPreviouslyShown(directDI.Instance(generic<ISettingsRepository>(), null))
        })
    }
}
