/*
 * Fetches the users to trade through the executor in the caller's coroutine scope, awaits them and
 * wraps the result in UsersLoaded.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.CacheAction
import kotlinx.coroutines.CoroutineScope
import unnamed.UsersLoaded

internal class DoLoadUsersBlock(
    private val executor: Executor,
    private val action: CacheAction
) {
    suspend fun CoroutineScope.load(): UsersLoaded {
        val users = executor.getUsersToTradeAsync(this, action)
        return UsersLoaded(users.await())
    }
}
