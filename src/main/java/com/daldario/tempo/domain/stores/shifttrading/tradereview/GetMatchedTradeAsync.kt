/*
 * Returns the first shift trade whose id equals tradeId, or throws TradeNotFoundException; a
 * failed fetch throws through getOrThrow.
 */
package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.common.TradeNotFoundException
import com.daldario.tempo.domain.entities.CacheAction

internal suspend fun TradeReviewExecutor.getMatchedTradeAsync(cacheAction: CacheAction) = getMyShiftTradesUseCase(
        cacheAction,
    ).getOrThrow().values.firstOrNull { it.id == tradeId } ?: throw TradeNotFoundException()
