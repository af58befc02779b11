/*
 * Turns a DI.Builder into a singleton binding for the use case that yields a
 * LowerEnvironmentSelectionPermission from no input, built by GetLowerEnvironmentSelectionUseCase
 * over ISettingsRepository.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository
import com.daldario.purecloud.wfmshared.domain.usecases.GetLowerEnvironmentSelectionUseCase
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class LowerEnvironmentSelectionPermissionBinding(private val receiver: DI.Builder) : () -> DIBinding<*, *, UseCase<Unit, LowerEnvironmentSelectionPermission>> {
    override fun invoke(): DIBinding<*, *, UseCase<Unit, LowerEnvironmentSelectionPermission>> {
        // Callers must ask for this exact type token, with its in and out projections, to hit the
        // binding; null keeps the default reference maker and true synchronizes creation.
        return Singleton(receiver.scope, receiver.contextType, receiver.explicitContext, generic<UseCase<in Unit, out LowerEnvironmentSelectionPermission>>(), null, true, {
            // Resolved lazily with a null tag, so ISettingsRepository must be bound untagged
            // before first retrieval.
            GetLowerEnvironmentSelectionUseCase(directDI.Instance(generic<ISettingsRepository>(), null))
        })
    }

}
