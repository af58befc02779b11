/*
 * Turns a DI.Builder into a singleton binding for InvalidateTimeOffCacheUseCase, which takes no
 * input and returns nothing, built over IAvailableTimeOffRepository.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.common.SimpleUseCase
import com.daldario.purecloud.wfmshared.domain.repositories.IAvailableTimeOffRepository
import com.daldario.purecloud.wfmshared.domain.usecases.InvalidateTimeOffCacheUseCase
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class InvalidateTimeOffCacheBinding(private val receiver: DI.Builder) : () -> DIBinding<*, *, SimpleUseCase<Unit, Unit>> {
    override fun invoke(): DIBinding<*, *, SimpleUseCase<Unit, Unit>> {
        // Each invoke returns a new Singleton built from the builder's scope values at that
        // moment; null keeps the default reference maker and true synchronizes creation.
        return Singleton(receiver.scope, receiver.contextType, receiver.explicitContext, generic<SimpleUseCase<in Unit, out Unit>>(), null, true, {
            // The repository is looked up untagged only when the singleton is first built, not
            // when the binding is declared.
            InvalidateTimeOffCacheUseCase(directDI.Instance(generic<IAvailableTimeOffRepository>(), null))
        })
    }

}
