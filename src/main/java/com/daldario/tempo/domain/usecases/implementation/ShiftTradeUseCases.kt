package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MatchedTrade
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate
import unnamed.ConfirmDropIntent
import unnamed.SearchedTrades
import unnamed.ShiftTradeService
import unnamed.UserId
import unnamed.UserTrades

/**
 * Each use case is a suspend function value that delegates to the injected service, so callers can
 * pass it around like any other function.
 */
class ShiftTradeUseCases(
    tradeRepository: ShiftTradeService
) {
    val createShiftTrade: suspend (ShiftTradeAdd) -> Result<Unit> = tradeRepository::createTrade

    val updateShiftTrade: suspend (ShiftTradeUpdate) -> Result<Unit> = tradeRepository::updateTrade

    val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades> = { req ->
        if (req.cacheAction == CacheAction.INVALIDATE_CACHE) {
            // Only INVALIDATE_CACHE triggers a refresh, and it completes before the search runs.
            // Its result is not checked, so the search runs either way.
            tradeRepository.refreshAll()
        }
        tradeRepository.searchTrades(req)
    }

    val matchTrade: suspend (MatchTradeRequest) -> Result<MatchedTrade> = tradeRepository::matchTrade


    val cancelShiftTrade: suspend (ShiftTrade) -> Result<BulkUpdateShiftTradeResponse> = tradeRepository::cancelTrade

    /**
     * The value returned by updateShift is discarded. Success becomes the Success intent, and a
     * failure passes through unchanged.
     */
    val dropShiftForTrade: suspend (Shift) -> Result<ConfirmDropIntent.Success> = { shift ->
        tradeRepository.updateShift(shift).map { ConfirmDropIntent.Success }
    }

    /**
     * This and the two loaders below follow searchTrades: they refresh first only on
     * INVALIDATE_CACHE.
     */
    val getMyShiftTrades: suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>?> =
        { any ->
            if (any == CacheAction.INVALIDATE_CACHE) {
                tradeRepository.refreshAll()
            }
            tradeRepository.clearCache()
        }

    val getManagementUnitShiftTradeUserIds: suspend (CacheAction) -> Result<List<UserId?>> =
        { any ->
            if (any == CacheAction.INVALIDATE_CACHE) {
                tradeRepository.refreshAll()
            }
            tradeRepository.loadShiftList()
        }

    val getManagementUnitShiftTradeUsers: suspend (CacheAction) -> Result<List<UserTrades>> =
        { any ->
            if (any == CacheAction.INVALIDATE_CACHE) {
                tradeRepository.refreshAll()
            }
            tradeRepository.loadPendingTrades()
        }
}
