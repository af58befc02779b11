/*
 * Every invocation runs executor.searchTrades with CacheAction.USE_CACHE, so callers never pick
 * the cache mode.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.CacheAction

internal class UseCacheBlock(
    private val executor: Executor
) {
    suspend operator fun invoke() = executor.searchTrades(CacheAction.USE_CACHE)
}
