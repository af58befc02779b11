/*
 * Fetches activity codes as a map from String keys to ActivityCode values, optionally clearing the
 * repository cache first.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.ActivityCode
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.repositories.IActivityCodeRepository

class GetActivityCodesUseCase(
    private val repository: IActivityCodeRepository
) : UseCase<CacheAction, Map<String, ActivityCode>> {

    /**
     * Invalidation finishes before the read starts, so a request with INVALIDATE_CACHE reads only
     * after the cache is cleared; its own result is not checked.
     */
    override suspend fun invoke(action: CacheAction): Result<Map<String, ActivityCode>> {
        if (action == CacheAction.INVALIDATE_CACHE) {
            repository.invalidateCache()
        }
        return repository.getActivityCodes()
    }
}
