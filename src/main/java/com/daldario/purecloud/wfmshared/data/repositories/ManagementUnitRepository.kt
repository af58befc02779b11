/*
 * Loads a management unit from the workforce management API with the "mine" id and "settings"
 * expansion, and caches it under one class-based key for cacheTimeout. The cache block converts
 * the response with toEntity, and any failure is rethrown as an ApiException tagged
 * GetManagementUnit.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.adapters.toEntity
import com.daldario.purecloud.wfmshared.data.resources.mapError
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.repositories.IManagementUnitRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.TimeSpan

private val cacheKey = ManagementUnitRepository::class

internal class ManagementUnitRepository(
    private val api: () -> WorkforceManagementApi,
    private val cache: ICache<Any, ManagementUnit>,
    val cacheTimeout: TimeSpan,
) : IManagementUnitRepository {
    override suspend fun getManagementUnit(): Result<ManagementUnit> {
        return cache.getOrUpdate(cacheKey, cacheTimeout) {
            return@getOrUpdate runCatching {
                api().getWorkforcemanagementManagementunit("mine", listOf("settings"))
                    .let { it.toEntity() }
            }
                .mapError { throw ApiException(it, ApiException.Resource.GetManagementUnit) }
        }
    }

    override fun invalidateCache() {
        // Removes only this repository's key and leaves other entries in the injected cache
        // untouched.
        cache.remove(cacheKey)
    }
}
