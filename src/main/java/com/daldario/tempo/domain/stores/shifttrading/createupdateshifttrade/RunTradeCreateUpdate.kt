/*
 * Submits a shift trade, either creating a new one or updating an existing one, after checking for
 * conflicting open trades. It starts an async fetch of traded shifts with the cache invalidated.
 * It then searches trades on the traded shift and keeps the unmatched ones that lie fully inside a
 * selected range, and that target the selected colleague if one is chosen. If any conflict
 * remains, it publishes a conflict event and stops without writing anything. Otherwise it adds a
 * trade when the executor has no trade id, or updates the existing trade, then handles an
 * expiration-range API error before rethrowing any failure and publishing a submitted event.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.common.ApiException
import com.daldario.tempo.domain.common.ShiftNotAvailableException
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate

import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime

import unnamed.CoroutineScope
import unnamed.DateTimeFormats
import unnamed.SearchedTrades
import unnamed.SelectedColleague
import unnamed.SetExpirationRange
import unnamed.Sets
import unnamed.TradeEvent

internal suspend fun CoroutineScope.runTradeCreateUpdate(
    executor: CreateUpdateShiftTradeExecutor,
    shift: Shift,
    dates: Set<WDate>,
    tradeSelection: SelectedColleague?,
    expirationTime: WDateTime?,
    ranges: ArrayList<DateTimeRange>,
    trade: ShiftTrade?
) {
    // The fetch starts before the search so the two can run concurrently, but its result is
    // awaited only on the create path.
    val allTradesDeferred = getTradedShiftsAsync(
        executor,
        scope = this,
        cacheAction = CacheAction.INVALIDATE_CACHE
    )

    val searchResults = executor.searchTrades(
            SearchTradesRequest(
                managementUnitId = shift.managementUnit.id.value,
                scheduleId = executor.scheduleId,
                receivingShiftIds = Sets.of(executor.tradedShiftId),
                cacheAction = CacheAction.INVALIDATE_CACHE,
                1
            )
        )
        .getOrThrow()
        .trades

    // Unmatched trades that lie fully inside one of the selected ranges (and target the selected colleague, if any)
    val conflicts = searchResults
        .filter { it.isOtherUnmatched }
        .mapNotNull { searched ->
            val candidate = searched.trade
            // This tests containment, not overlap, with inclusive bounds: a range of 9:00–17:00
            // matches a trade of 10:00–12:00 but not one of 8:00–10:00.
            val anyOverlap = ranges.any { range ->
                range.from.unixMillis <= candidate.range.start.unixMillis &&
                        range.to.unixMillis >= candidate.range.endInclusive.unixMillis
            }
            searched.takeIf {
                // When no colleague is selected, every contained unmatched trade counts as a
                // conflict.
                anyOverlap && (tradeSelection == null || candidate.receivingUserId == tradeSelection.userId)
            }
        }

    if (conflicts.isNotEmpty()) {
        executor.publishLabel(
            event = TradeEvent.ConflictingTradesFound(
                shift = shift,
                selectedColleagueId = tradeSelection?.userId,
                selectedColleagueName = tradeSelection?.label,
                formattedDateTimes = ranges.map(DateTimeFormats::formatDateRange),
                expirationTime = expirationTime!!,
                conflictingTrades = SearchedTrades(conflicts),
                metadata = trade?.metadata
            )
        )
        // Returning here ensures that neither addTrade nor updateTrade runs while conflicts exist.
        return
    }

    val result = when (val existingTradeId = executor.tradeId) {
        null -> {
            // Validate that the shift is still available
            val allShifts = allTradesDeferred.awaitNext().second
            // Both the id and the start must match, so a shift whose start has changed counts as
            // unavailable.
            if (allShifts.none { it.id == shift.id && it.start == shift.start }) {
                throw ShiftNotAvailableException(null)
            }

            executor.addTrade(
                ShiftTradeAdd(
                    requestedShiftDate = dates.first(),
                    scheduleId = executor.scheduleId,
                    tradeTargetShiftId = executor.tradedShiftId,
                    receivingColleagueId = tradeSelection?.userId,
                    appliedTradeRanges = ranges,
                    expirationTime = expirationTime?.let {
                        WDateTime(value = DateTime.q(it.y).a())
                    }
                        ?: throw Exception("Expiration not set")
                )
            )
        }
        else -> executor.updateTrade(
            ShiftTradeUpdate(
                tradeId = existingTradeId,
                requestedShiftDate = dates.first(),
                receivingColleagueId = tradeSelection?.userId,
                expirationTime = expirationTime?.let { WDateTime(value = DateTime.q(it.y).a()) },
                appliedTradeRanges = ranges,
                metadata = trade?.metadata ?: throw Exception("Metadata not set")
            )
        )
    }

    // The outer let discards the block's value and calls getOrThrow, so any failure propagates and
    // the submitted event is published only after a successful add or update.
    result.exceptionOrNull().let {
        // Only an expiration-range API error stores the allowed range and launches the expiration
        // handler; this happens before the error is rethrown below.
        if (it is ApiException && it.kind is ApiException.ErrorKind.ExpirationRange) {
            executor.dispatchMessage(SetExpirationRange(it.kind.range))
            executor.launch(
                ExpirationHandler,
                null,
                ExpirationBlock(executor)
            )
        }
    }.let { result.getOrThrow() }

    executor.publishLabel(
        event = TradeEvent.TradeSubmitted(
            tradeSelection?.label,
            shift.day.date
        )
    )
}
