/*
 * Fetches every known feature toggle from the utilities API and caches the result, a map from
 * FeatureToggle to on/off, under one class-based key for cacheTimeout. Inside the cache block,
 * keys are converted with toFeatureToggle, values are reduced to booleans and any failure is
 * rethrown as an ApiException.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.UtilitiesApi
import com.daldario.purecloud.wfmshared.data.adapters.allToggleNames
import com.daldario.purecloud.wfmshared.data.adapters.toFeatureToggle
import com.daldario.purecloud.wfmshared.data.resources.mapError
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.FeatureToggle
import com.daldario.purecloud.wfmshared.domain.repositories.IFeatureToggleRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import com.soywiz.klock.TimeSpan

/**
 * The class object is the single cache key; the whole toggle map is stored under it.
 */
private val cacheKey = FeatureToggleRepository::class

internal class FeatureToggleRepository(
    private val api: () -> UtilitiesApi,
    private val cache: ICache<Any, Map<FeatureToggle, Boolean>>,
    val cacheTimeout: TimeSpan,
) : IFeatureToggleRepository {
    override suspend fun getFeatureToggles(): Result<Map<FeatureToggle, Boolean>> {
        // The fetch lives in the block passed to getOrUpdate, so api() is invoked only when that
        // block runs.
        return cache.getOrUpdate(cacheKey, cacheTimeout) {
            return@getOrUpdate runCatching {
                api().getFeaturetoggles(allToggleNames)
                    .let { map ->
                        map.mapKeys { it.key.toFeatureToggle }
                    }
                    .let { map ->
                        // A toggle whose value is not a JSON boolean counts as off.
                        map.mapValues {
                            (it.value as? JsonPrimitive)?.booleanOrNull ?: false
                        }
                    }
            }
                .mapError { throw ApiException(it, ApiException.Resource.GetFeatureToggles) }
        }
    }

    /**
     * Drops every entry in the injected cache, not just cacheKey.
     */
    override fun invalidateCache() {
        cache.clear()
    }
}
