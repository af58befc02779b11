package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.repositories.IMultipleMonthUserScheduleRepository
import org.kodein.di.DI
import org.kodein.di.bindings.DIBinding
import org.kodein.di.bindings.Singleton
import org.kodein.type.generic

/**
 * Builds the binding against this DI.Builder, so scope, context type and explicit context all come
 * from the builder it is registered in.
 */
internal class MultipleMonthUserScheduleBinding(private val receiver: DI.Builder) :
    () -> DIBinding<*, *, IMultipleMonthUserScheduleRepository> {
    // Synchronized singleton keyed by the full generic type of the repository interface.
    override fun invoke(): DIBinding<*, *, IMultipleMonthUserScheduleRepository> =
        with(receiver) {
            val creator = MultipleMonthUserScheduleCreator
            // generic keeps the full type of the repository interface. The null leaves
            // the reference maker at its default, one instance.
            @Suppress("UNCHECKED_CAST")
            (Singleton(
                scope,
                contextType,
                explicitContext,
                generic<IMultipleMonthUserScheduleRepository>(),
                null,
                sync = true,
                creator = creator
            ))
        }
}
