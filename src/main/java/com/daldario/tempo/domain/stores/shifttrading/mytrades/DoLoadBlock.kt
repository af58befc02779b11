/*
 * Loads the logged-in user's trades in a child coroutine and wraps them, with that user's id, in
 * MyTradesMessage.Loaded.
 */
package com.daldario.tempo.domain.stores.shifttrading.mytrades

import com.daldario.tempo.domain.entities.CacheAction

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async


internal suspend fun CoroutineScope.doLoadBlock(executor: MyTradesExecutor, cacheAction: CacheAction) = async {
    getMyTradesAsync(executor,cacheAction)
}.let { MyTradesMessage.Loaded(executor.loggedInUser.userId, it.await()) }
