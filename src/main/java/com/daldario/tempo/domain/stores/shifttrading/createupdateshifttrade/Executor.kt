/*
 * Drives a screen for creating, editing or cancelling a trade of one shift: it loads the week's
 * shifts, the user's own trades and the colleagues to trade with, then turns the user's choices
 * into messages and submits the result. Loads and submissions run inside launchWithLoading, each
 * with its own progress message and failure event, while the setter intents only dispatch a
 * message built from the intent and the current state. Submitting reads the current state when the
 * coroutine starts. It builds merged acceptance windows in local time and either reports
 * conflicting open trades or adds or updates the trade, then publishes a label. The private
 * localDayStart extension gives the instant at which a date's local midnight falls, and the
 * acceptance windows are built on it.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.daldario.tempo.data.adapters.toApiInterval
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate
import com.daldario.tempo.domain.stores.BaseExecutor
import com.daldario.tempo.utilities.toYearMonth

import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.TimezoneOffset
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

import unnamed.ExecutorAction
import unnamed.ScheduleAction as Intent
import unnamed.ScheduleBundle
import unnamed.ScheduleId
import unnamed.SearchedTrades
import unnamed.TradeEvent
import unnamed.TradeState
import unnamed.UserItem

/**
 * Loads the traded shift, its week and the trade being edited, and creates or updates the trade
 * for tradedShiftId. When tradeId is set, that trade is the one being edited.
 */
internal class Executor(
    private val scheduleId: ScheduleId,
    private val shiftWeekStart: Shift.ShiftWeek,
    private val tradedShiftId: Shift.Id,
    private val tradeId: ShiftTrade.TradeId?,
    scope: CoroutineScope,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val addTrade: suspend (ShiftTradeAdd) -> Result<Unit>,
    private val updateTrade: suspend (ShiftTradeUpdate) -> Result<Unit>,
    private val getSchedule: suspend (YearMonth, YearMonth, CacheAction) -> Result<ScheduleBundle>,
    private val getUsersToTrade: suspend (CacheAction) -> Result<List<UserItem>>,
    private val getMyShiftTrades: suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>>,
    private val cancelTrade: suspend (ShiftTrade) -> Result<BulkUpdateShiftTradeResponse>,
) : BaseExecutor<Intent, ExecutorAction, TradeState, Message, TradeEvent>(scope) {

    /**
     * The action itself is never inspected: any action starts the first load, and that load may
     * use cached data, unlike Refresh and LoadShift, which both invalidate the cache.
     */
    override fun executeAction(action: ExecutorAction) {
        launchWithLoading(Message::Loading, TradeEvent::LoadFailure) {
            doLoad(CacheAction.USE_CACHE)
        }
    }

    override fun executeIntent(intent: Intent) {
        when (intent) {
            is Intent.Refresh -> {
                // Refresh differs from LoadShift only in its progress message, Refreshing instead
                // of Loading; both fetch fresh data.
                launchWithLoading(Message::Refreshing, TradeEvent::LoadFailure) {
                    doLoad(CacheAction.INVALIDATE_CACHE)
                }
            }

            is Intent.Dismiss -> {
                publishLabel(TradeEvent.Dismiss)
            }

            is Intent.Cancel -> {
                publishLabel(TradeEvent.Cancel)
            }

            is Intent.LoadShift -> {
                // Reloads with the cache invalidated, showing the full Loading state.
                launchWithLoading(Message::Loading, TradeEvent::LoadFailure) {
                    doLoad(CacheAction.INVALIDATE_CACHE)
                }
            }

            is Intent.TappedShift -> publishLabel(
                TradeEvent.TappedShift(
                    tradedShiftId,
                    getState().tradedShift?.start?.date?.let { WDate(it) } ?: shiftWeekStart.date
                )
            )

            is Intent.CreateShiftTradeRequest -> {
                // State is read once, when the coroutine starts. Nothing is sent if the traded
                // shift is still null.
                launchWithLoading(Message::LoadingMatchingTrades, TradeEvent::ActionFailure) {
                    val state = getState()
                    processTradeCreateUpdate(
                        shift = state.tradedShift ?: return@launchWithLoading,
                        selectedDates = state.willingToAcceptDatesLocal,
                        allowSpecificTimesToAccept = state.allowSpecificTimesToAccept,
                        tradeAcceptanceStartTimeLocal = state.tradeAcceptanceStartTimeLocal,
                        tradeAcceptanceEndTimeLocal = state.tradeAcceptanceEndTimeLocal,
                        expiration = state.expiration,
                        recipientUser = state.tradeWithUser,
                        myShiftTrade = state.existingTrade,
                    )
                }
            }

            is Intent.CancelTrade -> {
                launchWithLoading(Message::CancellingTrade, TradeEvent::ActionFailure) {
                    // Does nothing when no trade is being edited, so a cancel before loading
                    // finishes has no effect.
                    val trade = getState().existingTrade ?: return@launchWithLoading
                    // A failed cancel throws here, so the TradeSubmitted label below is not
                    // published and the ActionFailure event handles the error.
                    cancelTrade(trade).getOrThrow()
                    // A cancel has no recipient name and is dated by the week start, not by the
                    // shift, since the shift may not be loaded.
                    publishLabel(TradeEvent.TradeSubmitted(null, shiftWeekStart.date, canceled = true))
                }
            }

            is Intent.SetTradeWithUser -> {
                dispatchMessage(Message.SetTradeWithUser(user = intent.user))
            }

            is Intent.SetExpiration -> {
                dispatchMessage(Message.SetExpiration(expiration = intent.expiration))
            }

            is Intent.SetWillingToAccept -> {
                dispatchMessage(
                    Message.WillingToAccept(
                        dateLocal = intent.dateLocal,
                        selected = intent.selected,
                    )
                )
            }

            is Intent.SetAllowSpecificTimesToAccept -> {
                dispatchMessage(
                    Message.AllowSpecificTimesToAccept(
                        allowSpecificTimesToAccept = intent.allowSpecificTimesToAccept
                    )
                )
            }

            is Intent.SetTradeAcceptanceStartTimeLocal -> dispatchMessage(
                Message.SetTradeAcceptanceTime(
                    tradeAcceptanceStartTimeLocal = intent.tradeAcceptanceStartTimeLocal,
                    tradeAcceptanceEndTimeLocal = getState().tradeAcceptanceEndTimeLocal,
                )
            )

            is Intent.SetTradeAcceptanceEndTimeLocal -> dispatchMessage(
                Message.SetTradeAcceptanceTime(
                    tradeAcceptanceStartTimeLocal = getState().tradeAcceptanceStartTimeLocal,
                    tradeAcceptanceEndTimeLocal = intent.tradeAcceptanceEndTimeLocal,
                )
            )

            is Intent.SetUserSelection -> dispatchMessage(
                Message.SetUserSelection(
                    visible = intent.visible,
                )
            )

            is Intent.SetUserSearchString -> dispatchMessage(
                Message.UserSearchString(
                    searchString = intent.searchString,
                )
            )
        }
    }

    /**
     * The requests run in parallel and coroutineScope waits for all of them. A failed schedule or
     * trade load fails the whole load; the colleagues stay empty when they can't be had.
     */
    private suspend fun doLoad(cache: CacheAction) = coroutineScope {
        // The trades request starts first and is awaited only when tradeId is set, but it is a
        // child of this scope either way, so the load still waits for it and fails if it fails.
        val tradedShifts = getTradedShiftsAsync(this, cache)
        val weekShifts = async { getWeekShifts(cache) }
        // No getOrThrow here: a failed colleagues request becomes an empty list at the await below
        // instead of failing the load.
        val usersToTrade = async { getUsersToTrade(cache) }
        // tradedShift is null when tradedShiftId is not among the week's shifts, which is the case
        // that stops CreateShiftTradeRequest from sending anything.
        val shifts = weekShifts.await()
        // datesInWeekLocal holds seven consecutive dates from the week start, so a week starting
        // on a Monday gives Monday through Sunday.
        dispatchMessage(
            Message.Loaded(
                tradedShift = shifts.firstOrNull { it.id == tradedShiftId },
                scheduleShifts = shifts,
                existingTrade = tradeId?.let { id -> tradedShifts.await()[id] },
                usersToTrade = usersToTrade.await().getOrDefault(emptyList()),
                datesInWeekLocal = (0 until 7).map { WDate(shiftWeekStart.date.value + it.days) },
            )
        )
    }

    /**
     * The agent's shifts in the week (the week may end in the next month, so both
     * months are loaded).
     */
    private suspend fun getWeekShifts(cache: CacheAction): List<Shift> {
        val start = shiftWeekStart.date.value
        // The second month is taken from start plus 7 days: a week starting on 28 January asks for
        // January to February, and a week inside one month passes the same month twice.
        val bundle = getSchedule(start.toYearMonth(), (start + 7.days).toYearMonth(), cache).getOrThrow()
        // Shifts from every returned month are flattened and kept only if they are in this exact
        // week and of the SHIFT type; distinctBy keeps the first shift for each id.
        return bundle.shiftsByMonth.values.flatMap { it.values }
            .filter { it.week == shiftWeekStart && it.scheduleType == Shift.ScheduleType.SHIFT }
            .distinctBy { it.id }
    }

    /**
     * Turns each selected date into one acceptance window and merges overlapping windows. Other
     * agents' open trades that fit the windows go to the matching-trades screen first; otherwise it
     * adds a new trade, or updates the existing one when myShiftTrade is present.
     */
    private suspend fun processTradeCreateUpdate(
        shift: Shift,
        selectedDates: Set<WDate>,
        allowSpecificTimesToAccept: Boolean,
        tradeAcceptanceStartTimeLocal: WTime,
        tradeAcceptanceEndTimeLocal: WTime,
        expiration: WDateTime,
        recipientUser: UserItem?,
        myShiftTrade: ShiftTrade?,
        ) {

        // Example with specific times from 22:00 to 06:00 on 3 March: the end is below the start,
        // so the window runs from 22:00 local on 3 March to 06:00 local on 4 March. Without
        // specific times, each date becomes local midnight plus 0 to 24 hours.
        val selectedTimes = selectedDates.map { selectedDate ->
            val starDateTime = selectedDate.value.localDayStart()
            // An end time before the start time ends on the following day
            val end = if(allowSpecificTimesToAccept && tradeAcceptanceEndTimeLocal.value < tradeAcceptanceStartTimeLocal.value) {
                val nextDay = selectedDate.value + 1.days
                nextDay.localDayStart()
            } else {
                starDateTime
            }
            val start = if(allowSpecificTimesToAccept) {
                // encoded is the time of day as a duration, which is added to the local day start
                // to get the window's start instant.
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

        // Sorting by start is what lets the merge below compare each window only with the last one
        // kept.
        val sortedRanges = selectedTimes.sortedBy { it.from }

        // Overlapping or touching ranges are merged into one
        val combinedRanges = mutableListOf<DateTimeRange>().apply {
            for (range in sortedRanges) {
                // Example: 08:00–16:00 and 15:00–20:00 on one day become a single window,
                // 08:00–20:00. Back-to-back full days also join, because the end of one equals the
                // start of the next.
                if (isNotEmpty() && last().to >= range.from) {
                    val previous = removeAt(lastIndex)
                    add(DateTimeRange(previous.from, range.to))
                } else {
                    add(range)
                }
            }
        }

        // Other agents' open trades whose offered shift starts inside one of the windows (and that
        // are meant for the selected colleague, if any)
        val conflicts = searchTrades(
            SearchTradesRequest(shiftWeekStart.date.value.encoded, scheduleId, setOf(tradedShiftId), CacheAction.INVALIDATE_CACHE, 0)
        ).getOrThrow().trades.filter { searched ->
            searched.isOtherUnmatched &&
                combinedRanges.any { searched.trade.offeredShiftStart >= it.from && searched.trade.offeredShiftStart < it.to } &&
                (recipientUser == null || searched.trade.receivingUserId == null || searched.trade.receivingUserId == recipientUser.id)
        }
        // When any open trade matches, the windows are sent in API interval form with the
        // conflicting trades and the current trade's metadata, and nothing is saved.
        if (conflicts.isNotEmpty()) {
            publishLabel(
                TradeEvent.ConflictingTradesFound(
                    shift = shift,
                    selectedColleagueId = recipientUser?.id,
                    selectedColleagueName = recipientUser?.name,
                    formattedDateTimes = combinedRanges.map { it.toApiInterval() },
                    expirationTime = expiration,
                    conflictingTrades = SearchedTrades(conflicts),
                    metadata = myShiftTrade?.metadata,
                )
            )
            return
        }

        // The result is the add or update Result, chosen by whether an existing trade was loaded;
        // getOrThrow turns a failure into an exception, so the submitted label is skipped.
        coroutineScope {
            if (myShiftTrade == null) {
                // A new trade carries the week start, schedule, shift id, optional recipient,
                // merged windows and expiration.
                addTrade(ShiftTradeAdd(shiftWeekStart.date, scheduleId, shift.id, recipientUser?.id, combinedRanges, expiration))
            } else {
                // An update keeps the existing trade's id and metadata and replaces its recipient,
                // expiration and windows.
                updateTrade(ShiftTradeUpdate(myShiftTrade.id, shiftWeekStart.date, recipientUser?.id, expiration, combinedRanges, myShiftTrade.metadata))
            }.getOrThrow()
        }
        // The submitted label is dated by the traded shift's start date, so the caller can go to
        // that day.
        publishLabel(TradeEvent.TradeSubmitted(recipientUser?.name, WDate(shift.start.date)))
    }

    /**
     * Runs as an async child of the scope passed in, which ties its lifetime to doLoad's
     * coroutineScope.
     */
    private fun getTradedShiftsAsync(
        scope: CoroutineScope,
        cache: CacheAction,
    ) = scope.async {
        // getOrThrow turns a failed Result into an exception, which fails the child and with it
        // the whole load.
        getMyShiftTrades(cache).getOrThrow()
    }

}

/** The instant this day starts where the agent is. */
private fun korlibs.time.Date.localDayStart(): DateTime =
    dateTimeDayStart - TimezoneOffset.local(dateTimeDayStart).time
