package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.repositories.AvailableTimeOffRepository
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.repositories.IAvailableTimeOffRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * The singleton binding runs this. Both dependencies are resolved eagerly through directDI when
 * the repository is built.
 */
internal object AvailableTimeOffCreator : (NoArgBindingDI<Any>) -> IAvailableTimeOffRepository {
    // Every dependency is looked up untagged by its full generic type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<Any>): IAvailableTimeOffRepository =
        with(singleton) {
            // baseApi is a function returning the api, so its raw class is Function0. The cache
            // key is a nullable String and Date pair. It must match the bound cache type exactly,
            // or resolution fails at runtime.
            AvailableTimeOffRepository(
                baseApi = directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(AvailableTimeOffApiTypeToken().superType) as JVMTypeToken<() -> WorkforceManagementApi>,
                        Function0::class.java
                    ),
                    null
                ),
                availableTimeOff = directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(AvailableTimeOffCacheTypeToken().superType) as JVMTypeToken<ICache<Pair<String?, Date?>, AvailableTimeOff>>,
                        ICache::class.java
                    ),
                    null
                ),
                cacheTimeOut = cacheTimeOut
            )
        }
}
