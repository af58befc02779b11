/*
 * Builds the management-unit repository from the container. It resolves a supplier of the
 * workforce API and the management-unit cache by their generic types, then passes both along with
 * the shared cacheTimeOut value. The unchecked casts depend on the container returning instances
 * of exactly the requested types.
 */
package com.daldario.purecloud.wfmshared.di

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.generic
import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.repositories.ManagementUnitRepository
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.repositories.IManagementUnitRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache

val ManagementUnitRepositoryFactory: (NoArgBindingDI<*>) -> IManagementUnitRepository =
        {
            ManagementUnitRepository(
                it.directDI.Instance(generic<() -> WorkforceManagementApi>(), null) as () -> WorkforceManagementApi,
                it.directDI.Instance(generic<ICache<Any, ManagementUnit>>(), null) as ICache<Any, ManagementUnit>,
                cacheTimeOut
            )
        }
