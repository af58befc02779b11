package com.daldario.tempo.domain.stores.shifttrading.tradereview

import com.daldario.tempo.domain.common.NoMatchingShiftAvailableException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift

/**
 * Keeps only the searched trade whose id equals tradeId; if none matches,
 * NoMatchingShiftAvailableException is thrown. The user's shifts of the week are offered for the match.
 */
internal suspend fun TradeReviewExecutor.searchTradeAsync(cacheAction: CacheAction, myShiftIds: Set<Shift.Id>) = searchTradesUseCase(
        SearchTradesRequest(
            weekOffset,
            scheduleId,
            myShiftIds,
            cacheAction,
            0,
        ),
    ).getOrThrow().trades
        .firstOrNull { it.trade.id == tradeId }
        ?: throw NoMatchingShiftAvailableException()
