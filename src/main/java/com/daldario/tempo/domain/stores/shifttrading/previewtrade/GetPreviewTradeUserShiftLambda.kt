package com.daldario.tempo.domain.stores.shifttrading.previewtrade

import com.daldario.tempo.domain.common.TradeNotFoundException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.SearchTradesRequest
import unnamed.PreviewUserShift
import unnamed.ScheduleId
import unnamed.SearchedTrades

/**
 * Lambda for fetching specific preview trade shift information from trade search results.
 */
class GetPreviewTradeUserShiftLambda(
    private val executor: PreviewTradeExecutor,
    private val shiftId: Int,
    private val scheduleId: ScheduleId,
    private val action: CacheAction,
    private val tradeId: ShiftTrade.TradeId,
) {
    /**
     * Executes trade search and extracts the preview shift data for the target trade.
     *
     * @return Preview user shift information for the specific trade
     * @throws TradeNotFoundException if the trade is not found in search results
     */
    suspend operator fun invoke(): PreviewUserShift =
        executor.searchTradesUseCase(
            SearchTradesRequest(
                shiftId,
                scheduleId,
                emptySet<Any>(),
                action,
                0,
            ),
        ).getOrThrow().trades.firstOrNull { it.trade.id == tradeId }?.preview
            ?: throw TradeNotFoundException()
}

@Suppress("UNCHECKED_CAST")
internal val PreviewTradeExecutor.searchTradesUseCase
    get() = searchTrades as suspend (SearchTradesRequest) -> Result<SearchedTrades>
