package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.ManagementUnit
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate
import com.daldario.tempo.domain.stores.BaseExecutor

import korlibs.time.DateTimeRange
import korlibs.time.YearMonth
import korlibs.time.days
import korlibs.time.hours
import korlibs.time.plus
import korlibs.time.seconds
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime
import korlibs.time.wrapped.WTime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

import unnamed.AllowSpecificTimesToAccept
import unnamed.Clock
import unnamed.ExecutorAction
import unnamed.Intent
import unnamed.ScheduleBundle
import unnamed.ScheduleId
import unnamed.SearchedTrades
import unnamed.SetExpiration
import unnamed.SetTradeAcceptanceTime
import unnamed.SetTradeWithUser
import unnamed.SetUserSelection
import unnamed.TradeEvent
import unnamed.TradeState
import unnamed.TradeUser
import unnamed.UserId
import unnamed.UserSearchString
import unnamed.WillingToAccept

/**
 * Loads the user's other shift trades and the trade form's data, and creates, updates or cancels
 * the trade for tradedShiftId. When tradeId is set, that trade is the one being edited.
 */
internal class Executor(
    private val scheduleId: ScheduleId,
    private val clock: Clock,
    private val shiftWeekStart: Shift.ShiftWeek,
    private val tradedShiftId: Shift.Id,
    private val tradeId: ShiftTrade.TradeId?,
    scope: CoroutineScope,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val addTrade: suspend (ShiftTradeAdd) -> Result<Unit>,
    private val updateTrade: suspend (ShiftTradeUpdate) -> Result<Unit>,
    private val getSchedule: suspend (YearMonth, YearMonth, CacheAction) -> Result<ScheduleBundle>,
    private val getUsersToTrade: suspend (CacheAction) -> Result<List<TradeUser>>,
    private val getMyMUUserIds: suspend (CacheAction) -> Result<List<UserId?>>,
    private val getMyShiftTrades: suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>>,
    private val cancelTrade: suspend (ShiftTrade) -> Result<BulkUpdateShiftTradeResponse>,
    private val getManagementUnit: suspend (CacheAction) -> Result<ManagementUnit>,
) : BaseExecutor<Intent, ExecutorAction, TradeState, Message, TradeEvent>(scope) {

    /**
     * Cached and remote loads run as two separate coroutines. Each one dispatches its own Loaded
     * message with its own results.
     */
    override fun executeAction(action: ExecutorAction) {
        launchWithLoading({ Loading(true) }, { Loading(false) }) {
            doLoad(CacheAction.LoadCache)
        }
        launchWithLoading({ Loading(true) }, { Loading(false) }) {
            doLoad(CacheAction.LoadRemote)
        }
    }

    override fun executeIntent(intent: Intent) {
        when (intent) {
            Intent.Refresh -> {
                launchWithLoading({ Loading(true) }, { Loading(false) }) {
                    doLoad(CacheAction.LoadRemote)
                }
                launchWithLoading({ Loading(true) }, { Loading(false) }) {
                    getMyShiftTrades(CacheAction.LoadRemote)
                }
            }

            Intent.Dismiss -> {
                publishLabel(TradeEvent.Dismiss)
            }

            Intent.Cancel -> {
                publishLabel(TradeEvent.Cancel)
            }

            Intent.LoadShift -> {
                launchWithLoading({ Loading(true) }, { Loading(false) }) {
                    doLoad(CacheAction.LoadRemote)
                }
            }

            // Before the traded shift has loaded, the event falls back to the start of
            // shiftWeekStart.
            Intent.TappedShift -> publishLabel(
                TradeEvent.TappedShift(
                    tradedShiftId,
                    getState().tradedShift?.anchor?.date ?: shiftWeekStart.start
                )
            )

            Intent.CreateShiftTradeRequest -> {
                // State is read once, when the coroutine starts. Nothing is sent if the traded
                // shift or the recipient user is still null.
                launchWithLoading({ Loading(true) }, { Loading(false) }) {
                    val state = getState()
                    processTradeCreateUpdate(
                        shift = state.tradedShift ?: return@launchWithLoading,
                        userIds = state.myMUUserIds,
                        selectedDates = state.willingToAcceptDates,
                        allowSpecificTimesToAccept = state.allowSpecificTimesToAccept,
                        tradeAcceptanceStartTimeLocal = state.tradeAcceptanceStartTimeLocal,
                        tradeAcceptanceEndTimeLocal = state.tradeAcceptanceEndTimeLocal,
                        expiration = state.expiration,
                        recipientUser = state.tradeWithUser ?: return@launchWithLoading,
                        myShiftTrade = state.myShiftTrade,
                    )
                }
            }

            Intent.CancelTrade -> {
                launchWithLoading({ Loading(true) }, { Loading(false) }) {
                    // Does nothing when there is no existing trade to cancel.
                    val trade = getState().myShiftTrade ?: return@launchWithLoading
                    cancelTrade(trade)
                }
            }

            is Intent.SetTradeWithUser -> {
                dispatchMessage(SetTradeWithUser(user = intent.user))
            }

            is Intent.SetExpiration -> {
                dispatchMessage(SetExpiration(expiration = intent.expiration))
            }

            is Intent.SetWillingToAccept -> {
                dispatchMessage(
                    WillingToAccept(
                        dateLocal = intent.dateLocal,
                        selected = intent.selected,
                    )
                )
            }

            is Intent.SetAllowSpecificTimesToAccept -> {
                dispatchMessage(
                    AllowSpecificTimesToAccept(
                        allowSpecificTimesToAccept = intent.allowSpecificTimesToAccept
                    )
                )
            }

            is Intent.SetTradeAcceptanceStartTimeLocal -> dispatchMessage(
                SetTradeAcceptanceTime(
                    tradeAcceptanceStartTimeLocal = intent.tradeAcceptanceStartTimeLocal,
                    tradeAcceptanceEndTimeLocal = getState().tradeAcceptanceEndTimeLocal,
                )
            )

            is Intent.SetTradeAcceptanceEndTimeLocal -> dispatchMessage(
                SetTradeAcceptanceTime(
                    tradeAcceptanceStartTimeLocal = getState().tradeAcceptanceStartTimeLocal,
                    tradeAcceptanceEndTimeLocal = intent.tradeAcceptanceEndTimeLocal,
                )
            )

            is Intent.SetUserSelection -> dispatchMessage(
                SetUserSelection(
                    visible = intent.visible,
                )
            )

            is Intent.SetUserSearchString -> dispatchMessage(
                UserSearchString(
                    searchString = intent.searchString,
                )
            )
        }
    }

    /**
     * The four requests run in parallel and coroutineScope waits for all of them. Each result
     * stays a Result, so one failure still produces a single Loaded message.
     */
    private suspend fun doLoad(cache: CacheAction) = coroutineScope {
        val tradedShifts = getTradedShiftsAsync(this, cache)
        val usersToTrade = async { getUsersToTrade(cache) }
        val myMUUserIds = async { getMyMUUserIds(cache) }
        val managementUnit = async { getManagementUnit(cache) }
        dispatchMessage(
            Loaded(
                tradedShifts = tradedShifts.await(),
                usersToTrade = usersToTrade.await(),
                myMUUserIds = myMUUserIds.await(),
                managementUnit = managementUnit.await(),
            )
        )
    }

    /**
     * Turns each selected date into one acceptance window and merges overlapping windows. It then
     * adds a new trade, or updates the existing one when myShiftTrade is present.
     */
    private suspend fun processTradeCreateUpdate(
        shift: Shift,
        userIds: Set<UserId>,
        selectedDates: Set<WDate>,
        allowSpecificTimesToAccept: Boolean,
        tradeAcceptanceStartTimeLocal: WTime,
        tradeAcceptanceEndTimeLocal: WTime,
        expiration: WDateTime,
        recipientUser: TradeUser,
        myShiftTrade: ShiftTrade?,
        ) {

        // An empty date set gives an empty range list, and that empty list is still sent.
        val selectedTimes = selectedDates.map { selectedDate ->
            val starDateTime = selectedDate.value.dateTimeDayStart.q.a
            // An end time before the start time ends on the following day
            val end = if(tradeAcceptanceEndTimeLocal.value < tradeAcceptanceStartTimeLocal.value) {
                // With a start of 22:00 and an end of 06:00, the end offset is added to the next
                // day. The window then runs from 22:00 to 06:00 the following morning.
                val nextDay = selectedDate.value + 1.days
                nextDay.dateTimeDayStart.q.a
            } else {
                starDateTime
            }
            // Without specific times, the window covers the full day from offset 0 to 24 hours.
            val start = if(allowSpecificTimesToAccept) {
                tradeAcceptanceStartTimeLocal.value.encoded
            } else {
                0.seconds
            }
            val end2 =if(allowSpecificTimesToAccept) {
                tradeAcceptanceEndTimeLocal.value.encoded
            } else {
                24.hours
            }
            DateTimeRange(
                from = starDateTime + start,
                to = end + end2,
            )
        }

        // Sorting by start means each range only needs to be compared with the last merged one.
        val sortedRanges = selectedTimes.sortedBy { it.from }

        // Overlapping or touching ranges are merged into one
        val combinedRanges = mutableListOf<DateTimeRange>().apply {
            for (range in sortedRanges) {
                if (isNotEmpty() && last().f(range, true)) {
                    // The merged range keeps the previous start and takes the end of the current
                    // range.
                    val previous = removeAt(lastIndex)
                    add(DateTimeRange(previous.from, range.to))
                } else {
                    add(range)
                }
            }
        }

        coroutineScope {
            // With no existing trade a new one is added; otherwise the existing trade is updated.
            if (myShiftTrade == null) {
                addTrade(ShiftTradeAdd(shift, userIds, recipientUser, expiration, combinedRanges))
            } else {
                updateTrade(ShiftTradeUpdate(myShiftTrade, shift, userIds, recipientUser, expiration, combinedRanges))
            }
        }
    }

    /**
     * Runs in the caller's scope so it overlaps with the other loads in doLoad.
     */
    private fun getTradedShiftsAsync(
        scope: CoroutineScope,
        cache: CacheAction,
    ) = scope.async {
        getMyShiftTrades(cache).map { trades ->
            trades.filterKeys { it != tradeId }.values.toList()
        }
    }

}
