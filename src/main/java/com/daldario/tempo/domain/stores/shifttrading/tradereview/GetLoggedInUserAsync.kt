/*
 * Fetches the logged-in user for a cache action; getOrThrow throws on failure.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.entities.CacheAction

internal suspend fun TradeReviewExecutor.getLoggedInUserAsync(cacheAction: CacheAction) = getLoggedInUser(
        cacheAction,
    ).getOrThrow()
