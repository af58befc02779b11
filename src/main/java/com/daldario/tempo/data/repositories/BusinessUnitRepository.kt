package com.daldario.tempo.data.repositories

import unnamed.BusinessUnit
import unnamed.BusinessUnitSource
import unnamed.Callable2
import unnamed.FlowCollector3
import unnamed.TimeOffRequestApi

internal class BusinessUnitRepository(
    private val api: Callable2<TimeOffRequestApi>,
    private val cache: FlowCollector3<
        Any,
        BusinessUnit,
        >,
) : BusinessUnitSource {

    /**
     * Removes only this repository's key and leaves other entries in the shared cache.
     */
    override suspend fun invalidate() = cache.removeValue(BusinessUnitRepository::class)

    /**
     * Cached under the class itself as the single key.
     */
    override suspend fun getBusinessUnit(): Result<BusinessUnit> =
        cache.emitWithLock(BusinessUnitRepository::class) { api().getBusinessUnit() }
}
