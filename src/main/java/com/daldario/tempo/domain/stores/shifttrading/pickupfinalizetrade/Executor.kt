package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import com.daldario.tempo.domain.common.TradeNotFoundException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.MatchedTrade
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.Shift.ShiftKey
import com.daldario.tempo.domain.entities.Shift.ShiftWeek
import com.daldario.tempo.domain.entities.ShiftTrade.TradeId
import com.daldario.tempo.domain.stores.BaseExecutor
import com.daldario.tempo.utilities.toYearMonth

import korlibs.time.YearMonth
import korlibs.time.days
import korlibs.time.plus
import korlibs.time.wrapped.WDate

import kotlinx.coroutines.CoroutineScope

import unnamed.PickupAction
import unnamed.PickupIntent
import unnamed.PickupLoadedState
import unnamed.PickupLoadingChanged
import unnamed.PickupLoadingToggled
import unnamed.ScheduleBundle
import unnamed.ScheduleId
import unnamed.ScreenState
import unnamed.SearchedTrades

class Executor(
    private val scheduleId: ScheduleId,
    private val shiftId: ShiftKey?,
    private val shiftWeekStart: ShiftWeek,
    private val tradeId: TradeId,
    scope: CoroutineScope,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val getSchedule: suspend (YearMonth, YearMonth, CacheAction) -> Result<ScheduleBundle>,
    private val matchTrade: suspend (MatchTradeRequest) -> Result<MatchedTrade>,
    private val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCodeId, ActivityCode>>,
) : BaseExecutor<PickupIntent, ScreenState, PickupLoadedState, PickupAction>(scope = scope) {

    /**
     * Any failure from the search is rethrown. A trade id missing from that week's results throws
     * TradeNotFoundException instead of returning null.
     */
    private suspend fun getMatchingTrade(cacheAction: CacheAction) = searchTrades(
        SearchTradesRequest(
            shiftWeekStart.weekDate.value,
            scheduleId,
            null,
            cacheAction = cacheAction
        ),
    ).getOrThrow()
        .trades
        .find { it.trade.tradeId == tradeId }
        ?: throw TradeNotFoundException()

    // Loads the months covering the shift week and keeps only the given shifts of that week.
    private suspend fun getScheduleShifts(
        cacheAction: CacheAction,
        tradeShiftsIds: ArrayList<ShiftKey>
    ): List<Shift> {
        // The range runs from the month of the week start to the month seven days later. For
        // example, a week starting on 28 January loads January and February, while a week inside
        // one month passes the same month twice.
        return getSchedule(
            shiftWeekStart.weekDate.toYearMonth(),
            WDate(shiftWeekStart.weekDate.value + 7.days).toYearMonth(),
            cacheAction,
        )
            .getOrThrow()
            .shiftMaps
            .values
            .flatMap { weekShifts ->
                weekShifts.values
            }.filter { shift ->
                if (shift.shiftId in tradeShiftsIds) {
                    // A shift whose id is in the list is still dropped unless it belongs to this
                    // exact shift week.
                    if (shift.shiftWeek == shiftWeekStart) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
    }

    override fun executeAction(action: PickupAction) = when (action) {
        // The first load may be served from cache, while Refresh and pickup always bypass it.
        PickupAction.LoadData -> doLoad(
            onLoadingChanged = { PickupLoadingChanged(it) },
            onError = { ScreenState.LoadFailed(it) }) {
            // The trade is fetched first because the shifts to show are picked by the trade's
            // offered shift key.
            val match = getMatchingTrade(CacheAction.USE_CACHE)
            PickupLoadedState(
                trade = match,
                shifts = getScheduleShifts(
                    CacheAction.USE_CACHE,
                    arrayListOf(match.trade.offeredShiftKey),
                ),
            )
        }
    }

    override fun executeIntent(intent: PickupIntent) {
        when (intent) {
            PickupIntent.Refresh -> doLoad(
                { PickupLoadingToggled(it) },
                { ScreenState.RefreshFailed(it) }) {
                val match = getMatchingTrade(CacheAction.INVALIDATE_CACHE)
                PickupLoadedState(
                    trade = match,
                    shifts = getScheduleShifts(
                        CacheAction.INVALIDATE_CACHE,
                        arrayListOf(match.trade.offeredShiftKey),
                    ),
                )
            }

            PickupIntent.GoBack -> publishLabel(ScreenState.BackScreen)
            PickupIntent.Close -> publishLabel(ScreenState.ExitScreen)
            PickupIntent.PickupShift -> doLoad(
                { PickupLoadingToggled(it) },
                { ScreenState.PickupFailed(it) }) {
                // The match is sent before anything is reloaded. If it fails, getOrThrow throws,
                // so no reload happens and the error is reported as PickupFailed.
                matchTrade(
                    MatchTradeRequest(
                        tradeId = tradeId,
                        scheduleId = scheduleId,
                        offeredShiftKey = shiftId,
                    )
                ).getOrThrow()
                // The trade and schedule are fetched again with the cache invalidated, so the
                // state shown reflects the trade after the match rather than the cached copy.
                val match = getMatchingTrade(CacheAction.INVALIDATE_CACHE)
                PickupLoadedState(
                    trade = match,
                    shifts = getScheduleShifts(
                        CacheAction.INVALIDATE_CACHE,
                        arrayListOf(match.trade.offeredShiftKey),
                    ),
                )
            }

            PickupIntent.SelectTradeToPickup -> publishLabel(
                ScreenState.ShowTradePreview(
                    scheduleId = scheduleId,
                    shiftWeekStart = shiftWeekStart,
                    tradeId = tradeId,
                )
            )

            is PickupIntent.SelectShiftToGive -> publishLabel(
                ScreenState.NavigateToGiveShift(
                    scheduleId = scheduleId,
                    giveShiftId = intent.giveShiftId,
                )
            )

            is PickupIntent.PreviewShift -> publishLabel(
                ScreenState.NavigateToShiftPreview(shift = intent.shift)
            )
        }
    }
}
