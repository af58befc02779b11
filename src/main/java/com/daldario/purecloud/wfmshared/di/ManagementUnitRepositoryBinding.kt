/*
 * Turns a DI builder into a function that yields a Kodein singleton binding for
 * IManagementUnitRepository. The binding reuses the builder's scope, context type and
 * explicit-context flag, and ManagementUnitRepositoryFactory builds its single shared instance.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.DIBinding
import org.kodein.type.generic
import com.daldario.purecloud.wfmshared.domain.repositories.IManagementUnitRepository
import org.kodein.di.DI
import org.kodein.di.bindings.Singleton

class ManagementUnitRepositoryBinding(private val builder: DI.Builder) : () -> DIBinding<
        *, *,
        IManagementUnitRepository
        > {

    override fun invoke(): DIBinding<
            *, *,
            IManagementUnitRepository
            > =
            with(builder) { Singleton(scope, contextType, explicitContext, generic<IManagementUnitRepository>(), null, true, ManagementUnitRepositoryFactory) }
}
