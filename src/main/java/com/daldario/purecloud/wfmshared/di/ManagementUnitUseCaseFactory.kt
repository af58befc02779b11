/*
 * Builds the management-unit use case for its singleton binding, resolving
 * GetManagementUnitUseCase's single constructor dependency from the binding context.
 */
package com.daldario.purecloud.wfmshared.di

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.usecases.GetManagementUnitUseCase
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ManagementUnitUseCaseFactory : (NoArgBindingDI<Any>) -> UseCase<CacheAction, ManagementUnit> by { di ->
    // Its invoke gives Result<ManagementUnit>, so it serves as the non-null use case.
    @Suppress("UNCHECKED_CAST")
    (GetManagementUnitUseCase(di.instance()) as UseCase<CacheAction, ManagementUnit>)
}
