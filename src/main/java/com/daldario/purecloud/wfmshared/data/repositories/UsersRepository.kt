/*
 * Looks up user records through a string-keyed cache with a fixed timeout. The update block calls
 * the users API and maps the response with toUser. Any failure there is rethrown as an
 * ApiException tagged GetUser.
 */
package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.cloud.apis.UsersApi
import com.daldario.purecloud.wfmshared.data.adapters.toUser
import com.daldario.purecloud.wfmshared.data.resources.mapError
import com.daldario.purecloud.wfmshared.domain.common.ApiException
import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.common.runCatching
import com.daldario.purecloud.wfmshared.domain.entities.User
import com.daldario.purecloud.wfmshared.domain.repositories.IUsersRepository
import com.daldario.purecloud.wfmshared.util.cache.ICache
import com.soywiz.klock.TimeSpan

internal class UsersRepository(
        private val api: () -> UsersApi,
        private val cache: ICache<String, User>,
        private val cacheTimeout: TimeSpan
) : IUsersRepository {

    /**
     * The id "me" is cached under "User:me", which is the same key that invalidateCache(null)
     * removes.
     */
    override suspend fun getActiveUsersInfo(): Result<User> = getUserInfo("me")

    override suspend fun getUserInfo(userId: String): Result<User> = cache.getOrUpdate(cacheKey(userId), cacheTimeout) {
        runCatching {
            api().getUser(userId, listOf("authorization"), null, null).toUser
        }.mapError { throw ApiException(it, ApiException.Resource.GetUser) }
    }

    /**
     * Both null and "me" resolve to the single key "User:me".
     */
    override fun invalidateCache(userId: String?) {
        cache.remove(cacheKey(userId))
    }
}
