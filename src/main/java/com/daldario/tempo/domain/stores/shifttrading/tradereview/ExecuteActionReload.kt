/*
 * Reloads the trade review through doLoad with CacheAction.USE_CACHE.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.entities.CacheAction

internal suspend fun TradeReviewExecutor.executeActionReload() =
    doLoad(
        cacheAction = CacheAction.USE_CACHE,
    )
