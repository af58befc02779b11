package com.daldario.tempo.data.repositories

import com.daldario.tempo.domain.entities.ManagementUnit
import unnamed.Callable2
import unnamed.FlowCollector3
import unnamed.ManagementUnitSource
import unnamed.TimeOffRequestApi

internal class ManagementUnitRepository(
    private val api: Callable2<TimeOffRequestApi>,
    private val cache: FlowCollector3<
        Any,
        ManagementUnit,
        >,
) : ManagementUnitSource {

    /**
     * Removes only this repository's key, so other entries in the cache are kept.
     */
    override suspend fun invalidate() = cache.removeValue(ManagementUnitRepository::class)

    /**
     * Cached under the class itself as the single key.
     */
    override suspend fun getManagementUnit(): Result<ManagementUnit> =
        cache.emitWithLock(ManagementUnitRepository::class) { api().getManagementUnit() }
}
