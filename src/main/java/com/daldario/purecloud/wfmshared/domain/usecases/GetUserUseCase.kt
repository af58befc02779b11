/*
 * Returns a user's info by id from the repository. When the request asks for INVALIDATE_CACHE, it
 * first invalidates that user's cached entry.
 */
package com.daldario.purecloud.wfmshared.domain.usecases

import com.daldario.purecloud.wfmshared.domain.common.UseCase
import com.daldario.purecloud.wfmshared.domain.entities.CacheAction
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.domain.entities.UserGet
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository

class GetUserUseCase(private val repository: IUsersRepository) : UseCase<UserGet, User> {
    override suspend fun invoke(input: UserGet): com.daldario.purecloud.wfmshared.domain.common.Result<User> {
        if (input.cacheAction == CacheAction.INVALIDATE_CACHE) {
            // Invalidation is scoped by userId, the same id read below.
            repository.invalidateCache(input.userId)
        }
        // The repository's Result goes back unchanged.
        return repository.getUserInfo(input.userId)

    }
}
