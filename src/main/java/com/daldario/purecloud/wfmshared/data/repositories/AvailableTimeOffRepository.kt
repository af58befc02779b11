/*
 * Looks up time-off limits per activity code and date, reading through a cache whose data provider
 * is getAvailableTimeOffFromApi. getAvailableTimeOff turns the request into cache keys and hands
 * them to bulkGetOrUpdate. The provider queries the API and keeps only waitlist-enabled limits,
 * each keyed by its activity code and date.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.WorkforceManagementApi
import com.daldario.purecloud.wfmshared.data.adapters.toAvailabilityRequests
import com.daldario.purecloud.wfmshared.data.adapters.toCacheKeys
import com.daldario.purecloud.wfmshared.data.adapters.toDateLimitPairs
import com.daldario.purecloud.wfmshared.data.resources.mapError
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOff
import com.daldario.purecloud.wfmshared.domain.entities.AvailableTimeOffEntityRequest
import com.daldario.purecloud.wfmshared.domain.repositories.IAvailableTimeOffRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.Date

/**
 * api is a factory, invoked once for each availability request built from the keys.
 */
internal class AvailableTimeOffRepository(
    private val api: () -> WorkforceManagementApi,
    private val cache: ICache<CacheKey, AvailableTimeOff>,
    private val cacheTimeout: TimeoutMilliseconds
) : IAvailableTimeOffRepository {

    /**
     * If two limits share one activity code and date, toMap keeps the one seen last.
     */
    private suspend fun getAvailableTimeOffFromApi(
        cacheKeys: Iterable<CacheKey>
    ): Map<CacheKey, AvailableTimeOff?> = cacheKeys.toAvailabilityRequests()
        .flatMap { request ->
            api().postWorkforcemanagementTimeofflimitsAvailableQuery(request).values
                .filter { it.waitlistEnabled == true }
                .flatMap { it.toDateLimitPairs() }
                .map { (date, limit) -> (request.activityCodeId to date) to limit }
        }.toMap().let { limitsData ->
            // keys the API returned no limits for are stored with a null value
            limitsData + cacheKeys.asSequence().filterNot {
                limitsData.containsKey(it)
            }.associateWith {
                null
            }
        }

    /**
     * Result keys keep only the date, so if keys for two activity codes share a date, mapKeys
     * keeps just one entry for it.
     */
    override suspend fun getAvailableTimeOff(
        request: AvailableTimeOffEntityRequest,
        cascadeRefresh: Boolean
    ): Result<Map<Date, AvailableTimeOff>> = runCatching {
        when {
            // Without cascadeRefresh an empty map is returned and neither cache nor API is
            // touched.
            !cascadeRefresh -> mapOf()
            else -> cache.bulkGetOrUpdate(
                keys = request.toCacheKeys(),
                timeoutMilliseconds = cacheTimeout,
                dataProvider = ::getAvailableTimeOffFromApi
            ).mapKeys { it.key.second }
        }
    }.mapError {
        // Any failure is rethrown as an ApiException tagged GetAvailableTimeOff.
        throw ApiException(it, ApiException.Resource.GetAvailableTimeOff)
    }

    override fun invalidateCache() = cache.clear()
}
