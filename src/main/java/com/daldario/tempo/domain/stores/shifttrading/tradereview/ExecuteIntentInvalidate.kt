/*
 * Reloads the trade review through doLoad, passing INVALIDATE_CACHE instead of the reload's
 * USE_CACHE.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.entities.CacheAction

internal suspend fun TradeReviewExecutor.executeIntentInvalidate() =
    doLoad(
        cacheAction = CacheAction.INVALIDATE_CACHE,
    )
