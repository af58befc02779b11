/*
 * Drives the screen for picking up one shift trade. It loads the trade, that week's shifts named
 * by the trade, and the activity codes into a PickupLoadedState. Load and Refresh take the same
 * path and differ only in the cache action and in how progress and failure are reported.
 * PickupShift reads the trade and shifts from the current state, so it needs a prior successful
 * load. It then calls matchTrade and publishes a success label, while the other intents only
 * publish navigation labels.
 */
package com.daldario.tempo.domain.stores.shifttrading.pickupfinalizetrade

import com.daldario.tempo.domain.common.TradeNotFoundException
import com.daldario.tempo.domain.entities.ActivityCode
import com.daldario.tempo.domain.entities.ActivityCode.ActivityCodeId
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.MatchedTrade
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.Shift.ShiftWeek
import com.daldario.tempo.domain.entities.ShiftTrade.TradeId
import com.daldario.tempo.domain.stores.BaseExecutor
import com.daldario.tempo.utilities.toYearMonth
import com.daldario.tempo.domain.common.ShiftNotFoundException
import com.daldario.tempo.domain.common.FailedToMatchTradeException
import com.daldario.tempo.domain.entities.ShiftTrade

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
import unnamed.PickupMessage
import unnamed.PickupState
import unnamed.ScheduleBundle
import unnamed.ScheduleId
import unnamed.ScreenState
import unnamed.SearchedTrades
import unnamed.UserTrades

/**
 * The trade is identified by schedule, week start, trade id and an optional shift id, where null
 * means there is no shift of the user's own to give. Each data source is a suspend function
 * returning Result and is unwrapped with getOrThrow, so a failed fetch throws inside the doLoad
 * block that called it.
 */
internal class Executor(
    private val scheduleId: ScheduleId,
    private val shiftId: Shift.Id?,
    private val shiftWeekStart: ShiftWeek,
    private val tradeId: TradeId,
    scope: CoroutineScope,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val getSchedule: suspend (YearMonth, YearMonth, CacheAction) -> Result<ScheduleBundle>,
    private val matchTrade: suspend (MatchTradeRequest) -> Result<MatchedTrade>,
    private val getActivityCodes: suspend (CacheAction) -> Result<Map<ActivityCodeId, ActivityCode>>,
    private val getTradeUsers: suspend (CacheAction) -> Result<List<UserTrades>>,
) : BaseExecutor<PickupIntent, PickupAction, PickupState, PickupMessage, ScreenState>(scope = scope) {

    /**
     * Searches the trades of this week and schedule, narrowed to the shift id when there is one
     * (an empty set otherwise), and keeps the single trade whose id equals tradeId. A search
     * failure is rethrown; a search that succeeds without that trade throws
     * TradeNotFoundException.
     */
    private suspend fun getMatchingTrade(cacheAction: CacheAction) = searchTrades(
        SearchTradesRequest(
            shiftWeekStart.date.value.encoded,
            scheduleId,
            setOfNotNull(shiftId),
            cacheAction,
            0,
        ),
    ).getOrThrow()
        .trades
        .find { it.trade.id == tradeId }
        ?: throw TradeNotFoundException()

    // Loads the months covering the shift week and keeps only the given shifts of that week.
    private suspend fun getScheduleShifts(
        cacheAction: CacheAction,
        tradeShiftsIds: List<Any?>
    ): List<Shift> {
        // The month range runs from the week start to seven days later, so a week starting on
        // January 28 asks for January through February, while a week starting on the 10th asks for
        // the same month twice.
        return getSchedule(
            shiftWeekStart.date.value.toYearMonth(),
            (shiftWeekStart.date.value + 7.days).toYearMonth(),
            cacheAction,
        )
            .getOrThrow()
            .shiftsByMonth
            .values
            .flatMap { weekShifts ->
                weekShifts.values
            }.filter { shift ->
                if (shift.id in tradeShiftsIds) {
                    // Both months are loaded whole, so a listed shift id must also belong to this
                    // exact week to be kept; shifts of other weeks in those months are dropped.
                    if (shift.week == shiftWeekStart) {
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
    }

    /**
     * The first load uses cached data throughout, reports progress through PickupLoadingChanged
     * and reports failure as LoadFailed.
     */
    override fun executeAction(action: PickupAction) = when (action) {
        PickupAction.LoadData -> doLoad(
            { PickupLoadingChanged(it) },
            { ScreenState.LoadFailed(it) }) {
            // The trade is fetched first because the shifts to show are picked by the trade's
            // matching receiving shift ids.
            val match = getMatchingTrade(CacheAction.USE_CACHE)
            // The state pairs the trade with only the shifts it can be matched against, plus the
            // activity code map used to describe them.
            PickupLoadedState(
                trade = match,
                shifts = getScheduleShifts(
                    CacheAction.USE_CACHE,
                    match.matchingReceivingShiftIds,
                ),
                activityCodes = getActivityCodes(CacheAction.USE_CACHE).getOrThrow(),
            )
        }
    }

    override fun executeIntent(intent: PickupIntent) {
        when (intent) {
            // Refresh repeats the load with INVALIDATE_CACHE for all three fetches, and reports
            // through PickupLoadingToggled and RefreshFailed so a failed refresh is told apart
            // from a failed first load.
            PickupIntent.Refresh -> doLoad(
                { PickupLoadingToggled(it) },
                { ScreenState.RefreshFailed(it) }) {
                val match = getMatchingTrade(CacheAction.INVALIDATE_CACHE)
                PickupLoadedState(
                    trade = match,
                    shifts = getScheduleShifts(
                        CacheAction.INVALIDATE_CACHE,
                        match.matchingReceivingShiftIds,
                    ),
                    activityCodes = getActivityCodes(CacheAction.INVALIDATE_CACHE).getOrThrow(),
                )
            }

            // Navigation intents do no loading and only emit a label.
            PickupIntent.GoBack -> publishLabel(ScreenState.BackScreen.INSTANCE)
            PickupIntent.Close -> publishLabel(ScreenState.ExitScreen.INSTANCE)
            PickupIntent.PickupShift -> doLoad(
                { PickupLoadingToggled(it) },
                { ScreenState.PickupFailed(it) }) {
                // If the match fails, getOrThrow throws and the error is reported as PickupFailed;
                // the trade is not searched again (a taken trade no longer shows in the search).
                val searched = getState().trade ?: throw TradeNotFoundException()
                // A swap gives the user's shift of this week; an offered shift is taken without one.
                val shift = shiftId?.let { id -> getState().shifts.find { it.id == id } ?: throw ShiftNotFoundException() }
                // The request carries the week start, trade id and schedule, the user's shift id
                // or null, and the metadata of the trade held in state.
                val matched = matchTrade(
                    MatchTradeRequest(
                        shiftWeekStart.date.value.encoded,
                        tradeId,
                        scheduleId,
                        shift?.id,
                        searched.trade.metadata,
                    )
                ).getOrThrow()
                // The server reports why the trade can't be taken as violations and leaves the trade as it was.
                if (matched.violations.isNotEmpty()) throw FailedToMatchTradeException()
                // The user who offered the trade, by name when the unit's trading users can be had.
                val offeredUserName = getTradeUsers(CacheAction.USE_CACHE).getOrNull()
                    ?.firstOrNull { it.userId == searched.trade.initiatingUserId }?.userName
                // A matched trade waits for an admin's review; an approved one is done.
                publishLabel(ScreenState.PickupSuccessful(offeredUserName, matched.trade.state == ShiftTrade.State.Matched))
                // The block yields null instead of a new loaded state, because the outcome is
                // delivered only through the label published above.
                null
            }

            // Opens the trade preview from the executor's own ids, so it works whether or not the
            // trade has been loaded.
            PickupIntent.SelectTradeToPickup -> publishLabel(
                ScreenState.ShowTradePreview(
                    scheduleId,
                    shiftWeekStart,
                    tradeId,
                )
            )

            is PickupIntent.PreviewShift -> publishLabel(
                ScreenState.ShowShiftPreview(scheduleId, intent.shift)
            )
        }
    }
}
