/*
 * Declares suspending lookups of a user by id and of the active user, plus cache invalidation.
 */
package com.daldario.purecloud.wfmshared.domain.repositories

import com.daldario.purecloud.wfmshared.domain.common.Result
import com.daldario.purecloud.wfmshared.domain.entities.User

interface IUsersRepository {
    suspend fun getUserInfo(userId: String): Result<User>
    suspend fun getActiveUsersInfo(): Result<User>

    /**
     * userId defaults to null, so callers may invoke it with no argument.
     */
    fun invalidateCache(userId: String? = null)
}
