/*
 * Turns a DI.Builder into a singleton binding that creates InvalidateSchedulesCacheUseCase on
 * first retrieval, over its IUserScheduleRepository, in the builder's current scope and context.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.common.SimpleUseCase
import com.daldario.purecloud.wfmshared.domain.repositories.IUserScheduleRepository
import com.daldario.purecloud.wfmshared.domain.usecases.InvalidateSchedulesCacheUseCase
import com.soywiz.klock.YearMonth
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class InvalidateSchedulesCacheBinding(private val receiver: DI.Builder) : () -> DIBinding<*, *, SimpleUseCase<YearMonth, Unit>> {
    override fun invoke(): DIBinding<*, *, SimpleUseCase<YearMonth, Unit>> {
        // Null keeps the default reference maker, and true synchronizes creation so that only one
        // instance is built per scope context.
        return Singleton(receiver.scope, receiver.contextType, receiver.explicitContext, generic<SimpleUseCase<in YearMonth, out Unit>>(), null, true, {
            // Runs lazily on first retrieval with a null tag, so an untagged
            // IUserScheduleRepository binding must exist by then or retrieval fails.
            InvalidateSchedulesCacheUseCase(directDI.Instance(generic<IUserScheduleRepository>(), null))
        })
    }

}
