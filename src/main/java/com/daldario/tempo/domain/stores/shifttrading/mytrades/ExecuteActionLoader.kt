/*
 * coroutineScope gives doLoadBlock a scope for its async child and returns only after that child
 * finishes; this initial path reads trades through the cache.
 */
package com.daldario.tempo.domain.stores.shifttrading.mytrades

import com.daldario.tempo.domain.entities.CacheAction

import kotlinx.coroutines.coroutineScope

internal suspend fun executeActionLoader(executor: MyTradesExecutor) = coroutineScope {
    doLoadBlock(executor, CacheAction.USE_CACHE)
}

/** Starts the initial load: loading flag, ErrorWithAction on failure. */
internal fun loadOnAction(executor: MyTradesExecutor) =
    executor.doLoad(ExecuteActionFlagMapper, ExecuteActionErrorMapper) { executeActionLoader(executor) }
