/*
 * Fetches the management unit from its repository, clearing the repository's cache first when the
 * caller passes INVALIDATE_CACHE.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit
import com.daldario.purecloud.wfmshared.domain.repositories.IManagementUnitRepository

class GetManagementUnitUseCase(
    private val repository: IManagementUnitRepository
) : UseCase<CacheAction, ManagementUnit?> {
    override suspend fun invoke(action: CacheAction): Result<ManagementUnit> {
        // Every other CacheAction skips invalidation, and invalidation always finishes before
        // getManagementUnit runs.
        if (action == CacheAction.INVALIDATE_CACHE) {
            repository.invalidateCache()
        }
        return repository.getManagementUnit()
    }
}
