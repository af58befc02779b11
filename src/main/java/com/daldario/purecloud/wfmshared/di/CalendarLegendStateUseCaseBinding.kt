/*
 * Builds a Kodein singleton binding for the calendar legend state use case from the wrapped
 * DI.Builder's scope and context, and hands instance creation to
 * CalendarLegendStateUseCaseCreator.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CalendarLegendState
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type, captured through an anonymous subclass.
private class CalendarLegendStateUseCaseBinding(private val receiver: DI.Builder) : () -> DIBinding<*, *, UseCase<Unit, CalendarLegendState>>{
    override fun invoke(): DIBinding<*, *, UseCase<Unit, CalendarLegendState>> {
        // A null reference maker keeps the default, and true makes first creation synchronized, so
        // concurrent first retrievals get one instance.
        return Singleton(receiver.scope, receiver.contextType, receiver.explicitContext, generic<UseCase<in Unit,out CalendarLegendState>>(), null, true, CalendarLegendStateUseCaseCreator)
    }
}
