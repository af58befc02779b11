/*
 * Caches a single BusinessUnit under this class's key: prepare removes that entry, and commit
 * returns the stored unit or fetches one through fetchBusinessUnitResult.
 */
package com.daldario.tempo.data.repositories

import unnamed.BusinessUnit
import unnamed.KeyedCache
import unnamed.TimeOffRequestApi

internal class BusinessUnitRepository(
    internal val api: () -> TimeOffRequestApi,
    private val cache: KeyedCache<
        Any,
        BusinessUnit,
        >,
) : unnamed.BusinessUnitRepository {

    /**
     * Only this class's key is removed; any other entries in the cache are left in place.
     */
    override suspend fun prepare() {
        cache.remove(BusinessUnitRepository::class)
    }

    override suspend fun commit(): Result<BusinessUnit> =
        cache.getOrUpdate(BusinessUnitRepository::class) { fetchBusinessUnitResult(this) }
}
