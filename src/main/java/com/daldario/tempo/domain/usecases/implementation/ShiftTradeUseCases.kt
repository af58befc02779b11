/*
 * Gathers the shift-trade operations into function-typed properties, most of them passing straight
 * through to the ShiftTradeService given to the constructor. Reads that take a CacheAction call
 * refreshAll first when it is INVALIDATE_CACHE, then read from the service. searchTradesResult
 * builds on searchTrades: it fetches activity codes with the same CacheAction and turns each
 * SearchedTrade into an Entry through toEntry, which rebuilds the offered shift from its preview
 * activities.
 */
package com.daldario.tempo.domain.usecases.implementation

import com.daldario.tempo.domain.entities.Activity2
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MatchedTrade
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.SearchedTrade
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate
import korlibs.time.Date
import korlibs.time.DateTime
import unnamed.ConfirmDropIntent
import unnamed.SearchTradesResult
import unnamed.SearchedTrades
import unnamed.ShiftTradeService
import unnamed.UserId
import unnamed.UserTrades

/**
 * Keeps no fields of its own; each property closes over the two constructor arguments, so callers
 * invoke them as suspend functions with no required order.
 */
class ShiftTradeUseCases(
    tradeRepository: ShiftTradeService,
    getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCode.ActivityCodeId, ActivityCode>>,
) {
    val createShiftTrade: suspend (ShiftTradeAdd) -> Result<Unit> = tradeRepository::createTrade

    val updateShiftTrade: suspend (ShiftTradeUpdate) -> Result<Unit> = tradeRepository::updateTrade

    val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades> = { req ->
        if (req.cacheAction == CacheAction.INVALIDATE_CACHE) {
            // The refresh runs before the search so an INVALIDATE_CACHE request reads fresh data;
            // any value refreshAll returns is discarded.
            tradeRepository.refreshAll()
        }
        tradeRepository.searchTrades(req)
    }

    /**
     * The search as the schedule's add-shifts dialog reads it: each trade with the shift it offers,
     * its activities named by the activity codes.
     */
    val searchTradesResult: suspend (SearchTradesRequest) -> Result<SearchTradesResult> = { req ->
        searchTrades(req).mapCatching { found ->
            val codes = getActivityCodes(req.cacheAction).getOrThrow()
            // getOrThrow inside mapCatching turns a failed code lookup into a failed Result rather
            // than a thrown exception; a failed search skips the code lookup entirely.
            SearchTradesResult(found.trades.map { it.toEntry(codes) })
        }
    }

    val matchTrade: suspend (MatchTradeRequest) -> Result<MatchedTrade> = tradeRepository::matchTrade


    val cancelShiftTrade: suspend (ShiftTrade) -> Result<BulkUpdateShiftTradeResponse> = tradeRepository::cancelTrade

    /**
     * The value returned by updateShift is discarded. Success becomes the Dropped intent, and a
     * failure passes through unchanged.
     */
    val dropShiftForTrade: suspend (Shift) -> Result<ConfirmDropIntent.Dropped> = { shift ->
        tradeRepository.updateShift(shift).map { ConfirmDropIntent.Dropped }
    }

    val getMyShiftTrades: suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>> =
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

/**
 * isOffer: another agent gives the shift away (a one-sided trade); isRequest: another agent offers it
 * for one of the searched shifts.
 */
private fun SearchedTrade.toEntry(codes: Map<ActivityCode.ActivityCodeId, ActivityCode>): SearchTradesResult.Entry {
    val activities = preview.activities.map {
        // A code missing from the map still yields an activity, with an empty name, the
        // UNSCHEDULED category and false work-time and default flags.
        val code = codes[it.activityCodeId]
        Activity2(
            code?.name ?: "",
            code?.category ?: ActivityCode.Category.UNSCHEDULED,
            Shift.ScheduleType.SHIFT,
            it.startDateTime,
            it.lengthMinutes,
            null,
            it.countsAsPaidTime,
            code?.countsAsWorkTime ?: false,
            code?.defaultCode ?: false,
            if (it.countsAsPaidTime) it.lengthMinutes else 0,
        )
    }
    // The shift spans its activities from the earliest start to the latest end: activities at
    // 09:00 for 60 minutes and 10:30 for 30 minutes give 09:00 to 11:00, a length of 120. With no
    // activities the offered start is used and the length is 0.
    val start = activities.minOfOrNull { it.startTime } ?: trade.offeredShiftStart.unixMillis
    val end = activities.maxOfOrNull { it.startTime + it.lengthInMinutes * 60_000.0 } ?: start
    val shift = Shift(
        id = trade.offeredShiftKey,
        scheduleId = trade.scheduleId,
        scheduleType = Shift.ScheduleType.SHIFT,
        start = DateTime(start),
        lengthMinutes = ((end - start) / 60_000.0).toInt(),
        paidMinutes = activities.sumOf { it.payableMinutes ?: 0 },
        weekStart = Date(trade.weekDate),
        activities = activities,
    )
    // Both flags need isOtherUnmatched, and a two-sided trade without matching receiving shifts is
    // neither an offer nor a request.
    return SearchTradesResult.Entry(
        trade,
        shift,
        isOffer = isOtherUnmatched && trade.oneSided,
        isRequest = isOtherUnmatched && !trade.oneSided && matchingReceivingShiftIds.isNotEmpty(),
    )
}
