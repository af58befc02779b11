/*
 * Refresh counterpart to the cached initial load: the same doLoadBlock runs with the cache
 * invalidated, inside coroutineScope so the async child completes before returning.
 */
package com.daldario.tempo.domain.stores.shifttrading.mytrades

import com.daldario.tempo.domain.entities.CacheAction

import kotlinx.coroutines.coroutineScope

internal suspend fun executeIntentInvalidator(executor: MyTradesExecutor) = coroutineScope {
    doLoadBlock(executor, CacheAction.INVALIDATE_CACHE)
}

/** Starts a refresh: refreshing flag, Error on failure. */
internal fun refreshOnIntent(executor: MyTradesExecutor) =
    executor.doLoad(ExecuteIntentFlagMapper, ExecuteIntentErrorMapper) { executeIntentInvalidator(executor) }
