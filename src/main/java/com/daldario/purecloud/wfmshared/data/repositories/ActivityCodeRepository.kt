/*
 * Loads the activity codes of the caller's own business unit from the workforce management API,
 * keyed by id, and serves them through a cache with a configurable timeout. Network errors are
 * rethrown as an ApiException tagged with the GetActivityCodes resource, and invalidateCache
 * empties the injected cache.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.adapters.toEntity
import com.daldario.purecloud.wfmshared.data.resources.mapError
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.NetworkException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import kotlin.reflect.KClass
import kotlin.time.Duration

/**
 * The class object is the single cache key, so every instance sharing one cache reads and writes
 * the same entry.
 */
private val cacheKey: KClass<ActivityCodeRepository> = ActivityCodeRepository::class

class ActivityCodeRepository(
    val api: () -> WorkforceManagementApi,
    val cache: ICache<Any, Map<String, ActivityCode>>,
    val cacheTimeout: Duration
) : IActivityCodeRepository {

    override suspend fun getActivityCodes(): Result<Map<String, ActivityCode>> = cache.getOrUpdate(
        key = cacheKey,
        timeout = cacheTimeout
    ) {
        Result.runCatching {
            // associate keeps the last code when two entities share an id.
            api().getWorkforcemanagementBusinessunitActivitycodes("mine")
                .entities.associate { it.id to it.toEntity }
        }.mapError { error: NetworkException ->
            throw ApiException(error, ApiException.Resource.GetActivityCodes)
        }
    }

    override fun invalidateCache() = cache.clear()
}
