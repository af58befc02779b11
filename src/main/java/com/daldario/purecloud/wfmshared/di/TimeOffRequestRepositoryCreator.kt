package com.daldario.purecloud.wfmshared.di

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.repositories.TimeOffRequestRepository
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestResponse
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import com.daldario.purecloud.wfmshared.domain.repositories.ITimeOffRequestRepository
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * The singleton binding runs this to build the repository. Each dependency goes through directDI,
 * so it is resolved when this runs, not deferred to first use.
 */
internal object TimeOffRequestRepositoryCreator:
        (NoArgBindingDI<Any>) -> ITimeOffRequestRepository {
    // Every dependency is looked up untagged by its full generic type.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(singleton: NoArgBindingDI<Any>): ITimeOffRequestRepository  =
        with(singleton) {
            // baseApi is a function that yields the api, so its raw class is Function0. All three
            // caches share the raw class ICache, so only their type arguments keep them apart. A
            // key or value type changed here must change identically where that cache is bound, or
            // the lookup fails at runtime.
            TimeOffRequestRepository(
                baseApi = directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(TimeOffRequestRepositoryApiTypeToken().superType) as JVMTypeToken<() -> WorkforceManagementApi>,
                        Function0::class.java
                    ),
                    null
                ),
                activityCodeRepo = directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(TimeOffRequestRepositoryActivityCodeTypeToken().superType) as JVMTypeToken<IActivityCodeRepository>,
                        IActivityCodeRepository::class.java
                    ),
                    null
                ),
                usersRepo = directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(TimeOffRequestRepositoryUsersTypeToken().superType) as JVMTypeToken<IUsersRepository>,
                        IUsersRepository::class.java
                    ),
                    null
                ),
                cacheByFetchRange = directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(TimeOffRequestRepositoryCacheTypeToken1().superType) as JVMTypeToken<ICache<Pair<Date?, Date?>, List<ActivityCode>?>>,
                        ICache::class.java
                    ),
                    null
                ),
                cacheByActivityCode = directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(TimeOffRequestRepositoryCacheTypeToken2().superType) as JVMTypeToken<ICache<ActivityCode, List<TimeOffRequest>?>>,
                        ICache::class.java
                    ),
                    null
                ),
                cacheTimeOffRequests = directDI.Instance(
                    GenericJVMTypeTokenDelegate(
                        typeToken(TimeOffRequestRepositoryCacheTypeToken3().superType) as JVMTypeToken<ICache<Pair<TimeOffRequest, Pair<Date, Date>>, TimeOffRequestResponse>>,
                        ICache::class.java
                    ),
                    null
                ),
                cacheTimeOut = cacheTimeOut
            )
        }
}
