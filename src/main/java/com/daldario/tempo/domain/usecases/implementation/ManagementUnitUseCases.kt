/*
 * Wraps the repository in a suspend use case that fetches the management unit, clearing the cache
 * first on request.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.CacheAction
import unnamed.ManagementUnitRepository

internal class ManagementUnitUseCases(
    private val managementUnitRepository: ManagementUnitRepository,
) {
    val getManagementUnit: GetManagementUnitSuspendUseCase = {
        if (it == CacheAction.INVALIDATE_CACHE) {
            // Invalidation runs before the fetch so the fetch comes after the cache is cleared.
            managementUnitRepository.invalidateCache()
        }
        managementUnitRepository.getManagementUnit()
    }
}
