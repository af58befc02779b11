/*
 * Returns the active user's info from the users repository, clearing the repository's cache first
 * when the caller passes INVALIDATE_CACHE.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository

class GetActiveUserUseCase(
    private val repository: IUsersRepository
) : UseCase<CacheAction, User> {
    override suspend fun invoke(action: CacheAction): Result<User> {
        // Any other CacheAction skips invalidation and reads whatever the repository currently
        // holds.
        if (action == CacheAction.INVALIDATE_CACHE) {
            repository.invalidateCache()
        }
        return repository.getActiveUsersInfo()
    }
}
