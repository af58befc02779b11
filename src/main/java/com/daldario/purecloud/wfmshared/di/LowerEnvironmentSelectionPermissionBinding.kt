package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.LowerEnvironmentSelectionPermission
import com.daldario.purecloud.wfmshared.domain.repositories.ISettingsRepository
import com.daldario.purecloud.wfmshared.domain.usecases.GetLowerEnvironmentSelectionUseCase
import m.b.a.p.f_2
import m.b.b.c_2
import m.b.b.o_2
import m.b.b.r
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

// Singleton binding keyed by the full generic use case type; the repository is resolved from the container.
private class LowerEnvironmentSelectionPermissionBinding(private val receiver: DI.b_2) : () -> f_2<*, *, UseCase<Unit, LowerEnvironmentSelectionPermission>> {
    override fun invoke(): f_2<*, *, UseCase<Unit, LowerEnvironmentSelectionPermission>> {
        // The key is UseCase<Unit, LowerEnvironmentSelectionPermission> with its projections. A
        // request with any other type argument will not find this binding. The repository is
        // looked up inside the lambda, so ISettingsRepository must be bound before this use case
        // is first retrieved.
        return Singleton(receiver.c(), receiver.b(), receiver.l(), c_2(r.e(object : o_2<UseCase<in Unit, out LowerEnvironmentSelectionPermission>>() {}.superType), UseCase::class.java), null, true, { singleton ->
            GetLowerEnvironmentSelectionUseCase(singleton.c().b(c_2(r.e(object : o_2<ISettingsRepository>() {}.superType), ISettingsRepository::class.java), null))
        })
    }

}
