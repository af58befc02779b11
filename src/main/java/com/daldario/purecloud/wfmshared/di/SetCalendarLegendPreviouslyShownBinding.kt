package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository
import com.daldario.purecloud.wfmshared.domain.usecases.SetCalendarLegendPreviouslyShown
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class SetCalendarLegendPreviouslyShownBinding(private val receiver: DI.b_2) : () -> f_2<*, *, UseCase<CalendarLegendState, Unit>>{
    override fun invoke(): f_2<*, *, UseCase<CalendarLegendState, Unit>> {
        // Input and output are the reverse of the legend state binding: this takes
        // CalendarLegendState and returns Unit, so the two bindings sit under separate keys.
        // ISettingsRepository is resolved only when this singleton is first built.
        return Singleton(receiver.c(), receiver.b(), receiver.l(), c_2(r.e(object : o_2<UseCase<in CalendarLegendState,out Unit>>() {}.superType),UseCase::class.java), null, true, { singleton ->
            SetCalendarLegendPreviouslyShown(singleton.c().b(c_2(r.e(object : o_2<ISettingsRepository>() {}.superType), ISettingsRepository::class.java), null))
        })
    }
}
