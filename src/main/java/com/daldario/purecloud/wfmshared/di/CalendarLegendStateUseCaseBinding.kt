package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type, captured through an anonymous subclass.
private class CalendarLegendStateUseCaseBinding(private val receiver: DI.b_2) : () -> f_2<*, *, UseCase<Unit, CalendarLegendState>>{
    override fun invoke(): f_2<*, *, UseCase<Unit, CalendarLegendState>> {
        // No dependency is resolved here; construction is left to
        // CalendarLegendStateUseCaseCreator. The key keeps the in/out projections, so callers must
        // ask for exactly UseCase<Unit, CalendarLegendState>.
        return Singleton(receiver.c(), receiver.b(), receiver.l(), c_2(r.e(object : o_2<UseCase<in Unit,out CalendarLegendState>>() { }.superType),UseCase::class.java), null, true, CalendarLegendStateUseCaseCreator)
    }
}
