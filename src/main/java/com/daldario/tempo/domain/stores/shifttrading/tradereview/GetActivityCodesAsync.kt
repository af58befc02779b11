/*
 * Fetches activity codes for a cache action; getOrThrow throws on failure.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.entities.CacheAction

internal suspend fun TradeReviewExecutor.getActivityCodesAsync(cacheAction: CacheAction) = getActivityCodesUseCase(cacheAction).getOrThrow()
