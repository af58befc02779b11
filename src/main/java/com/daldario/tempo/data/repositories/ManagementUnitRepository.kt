/*
 * Caches one ManagementUnit under this class's key, fetching it through fetchManagementUnit only
 * when absent. invalidateCache removes just that entry, so the next getManagementUnit fetches
 * again.
 */
package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.entities.ManagementUnit
import unnamed.KeyedCache
import unnamed.TimeOffRequestApi

internal class ManagementUnitRepository(
    internal val api: () -> TimeOffRequestApi,
    private val cache: KeyedCache<
        Any,
        ManagementUnit,
        >,
) : unnamed.ManagementUnitRepository {

    override suspend fun invalidateCache() {
        cache.remove(ManagementUnitRepository::class)
    }

    override suspend fun getManagementUnit(): Result<ManagementUnit> =
        cache.getOrUpdate(ManagementUnitRepository::class) { fetchManagementUnit(this) }
}
