/*
 * Supplies a Kodein singleton binding for GetCalendarLegendPreviouslyShown as a UseCase that takes
 * no input (Unit) and returns a CalendarLegendState.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import com.daldario.purecloud.wfmshared.domain.usecases.GetCalendarLegendPreviouslyShown
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton
import org.kodein.di.instance
import org.kodein.di.singleton

internal class GetCalendarLegendPreviouslyShownBinding(
    private val builder: DI.Builder
) : () -> Singleton<*, UseCase<Unit, CalendarLegendState>> {
    override fun invoke(): Singleton<*, UseCase<Unit, CalendarLegendState>> = builder.singleton {
        // Created once per container on first request, with its one dependency looked up by type
        // through instance().
        GetCalendarLegendPreviouslyShown(
            instance()
        )
    }
}
