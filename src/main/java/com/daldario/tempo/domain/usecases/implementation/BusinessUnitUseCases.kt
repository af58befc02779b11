/*
 * Returns the business unit through a suspend function value, calling the repository's prepare
 * before commit only when the cache action is INVALIDATE_CACHE.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.CacheAction
import unnamed.BusinessUnit
import unnamed.BusinessUnitRepository

class BusinessUnitUseCases internal constructor(
    businessUnitRepository: BusinessUnitRepository,
) {

    val getBusinessUnit: suspend (CacheAction) -> Result<BusinessUnit> = { cacheAction ->
        if(cacheAction == CacheAction.INVALIDATE_CACHE) businessUnitRepository.prepare()
        val businessUnit = businessUnitRepository.commit()
        businessUnit
    }
}
