package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.common.NoMatchingShiftAvailableException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.SearchTradesRequest

/**
 * Keeps only the searched trade whose id equals tradeId; if none matches,
 * NoMatchingShiftAvailableException is thrown.
 */
internal suspend fun TradeReviewExecutor.searchTradeAsync(cacheAction: CacheAction) = searchTrades(
        SearchTradesRequest(
            managementUnitId = weekOffset,
            weekDate = scheduleId,
            receivingScheduleId = null,
            cacheAction = cacheAction,
        ),
    ).getOrThrow().trades
        .firstOrNull { it.trade.id == tradeId }
        ?: throw NoMatchingShiftAvailableException(null)
