package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.repositories.ManagementUnitRepository
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.repositories.IManagementUnitRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import m.b.a.p.i_2
import m.b.b.c_2
import m.b.b.r

/**
 * The API provider goes in uncalled, so the repository gets the API only when it uses it.
 */
val ManagementUnitRepositoryFactory: (i_2<*>) -> IManagementUnitRepository =
        {
            ManagementUnitRepository(
                it.c().b(c_2(r.e(ManagementUnitWorkforceApiTypeRef().superType), Function0::class.java), null) as () -> WorkforceManagementApi,
                it.c().b(c_2(r.e(ManagementUnitCacheTypeRef().superType), ICache::class.java), null) as ICache<Any, ManagementUnit>,
                cacheTimeOut,
                null
            )
        }
