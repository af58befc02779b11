/*
 * Builds the store for proposing a new shift trade or editing an existing one. On start, the
 * bootstrapper sends ExecutorAction.Load. The executor gets the schedule, week, shift and optional
 * trade ids, its own main-thread scope and seven suspend calls, and reports progress and results
 * as Message values. CreateUpdateTradeReducer turns each message into a new TradeState through the
 * private with helper, which rebuilds all 25 positional fields from named changes. The Loaded
 * message fills the form either from the edited trade or, when there is none, keeps the form's
 * defaults.
 */
package com.daldario.tempo.domain.stores.shifttrading.createupdateshifttrade

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.Time
import korlibs.time.YearMonth
import korlibs.time.hours
import korlibs.time.seconds
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime
import korlibs.time.wrapped.WTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.ExecutorAction
import unnamed.ScheduleAction
import unnamed.ScheduleBundle
import unnamed.ScheduleId
import unnamed.SearchedTrades
import unnamed.TradeEvent
import unnamed.TradeState
import unnamed.UserItem

/**
 * Makes the create/update trade stores: each loads the traded shift's week (and the trade being
 * edited) when it starts, keeps the form, and sends the proposal.
 */
class CreateUpdateShiftTradeStore(
    private val storeFactory: StoreFactory,
    private val searchTrades: suspend (SearchTradesRequest) -> Result<SearchedTrades>,
    private val addTrade: suspend (ShiftTradeAdd) -> Result<Unit>,
    private val updateTrade: suspend (ShiftTradeUpdate) -> Result<Unit>,
    private val getSchedule: suspend (YearMonth, YearMonth, CacheAction) -> Result<ScheduleBundle>,
    private val getUsersToTrade: suspend (CacheAction) -> Result<List<UserItem>>,
    private val getMyShiftTrades: suspend (CacheAction) -> Result<Map<ShiftTrade.TradeId, ShiftTrade>>,
    private val cancelTrade: suspend (ShiftTrade) -> Result<BulkUpdateShiftTradeResponse>,
) {
    /**
     * Every call makes a new store with a fresh executor and scope, so stores share only the
     * injected calls. tradeId may be null. Whenever Loaded brings no existing trade, the reducer
     * keeps the form's own values, as it does for a new trade.
     */
    fun create(
        scheduleId: ScheduleId,
        shiftWeek: Shift.ShiftWeek,
        shiftId: Shift.Id,
        tradeId: ShiftTrade.TradeId?,
    ): Store<ScheduleAction, TradeState, TradeEvent> = storeFactory.create(
        name = "CreateUpdateShiftTrade",
        initialState = initialState(),
        bootstrapper = SimpleBootstrapper(ExecutorAction.Load),
        executorFactory = {
            Executor(
                scheduleId, shiftWeek, shiftId, tradeId, CoroutineScope(Dispatchers.Main),
                searchTrades, addTrade, updateTrade, getSchedule, getUsersToTrade, getMyShiftTrades, cancelTrade,
            )
        },
        reducer = CreateUpdateTradeReducer,
    )

    /**
     * The state starts out loading, with an editable empty form: no shift, trade or users, no days
     * accepted and specific times off. The acceptance window defaults to 09:00–17:00,
     * direct-to-user is enabled and minimumHoursInFuture is 0.0. expiration and both ends of
     * expirationRange are the device's time when the store is created.
     */
    private fun initialState(): TradeState {
        val now = WDateTime(DateTime.now())
        return TradeState(
            true, false, false, false, false, null, false, null, emptyList<UserItem>(), "", true, null, false, true,
            0.0, emptyList<WDate>(), emptySet<WDate>(), false, WTime(Time(9.hours)), WTime(Time(17.hours)), false,
            now, emptyList<Shift>(), false, DateTimeRange(now.value, now.value),
        )
    }
}

/** What the executor hands the reducer. */
internal sealed class Message {
    /**
     * Each of the four busy-flag messages sets its own flag and nothing else.
     */
    data class Loading(val loading: Boolean) : Message()
    data class Refreshing(val refreshing: Boolean) : Message()
    data class LoadingMatchingTrades(val loading: Boolean) : Message()
    data class CancellingTrade(val cancelling: Boolean) : Message()
    /**
     * The whole load result arrives as one message, so the form is filled in a single reduce step.
     * A null tradedShift marks the shift as invalid.
     */
    data class Loaded(
        val tradedShift: Shift?,
        val scheduleShifts: List<Shift>,
        val existingTrade: ShiftTrade?,
        val usersToTrade: List<UserItem>,
        val datesInWeekLocal: List<WDate>,
    ) : Message()
    /**
     * Choosing a user, or clearing the choice with null, also closes the user selection.
     */
    data class SetTradeWithUser(val user: UserItem?) : Message()
    data class SetExpiration(val expiration: WDateTime) : Message()
    /**
     * This adds or removes one local date. Because the dates form a set, selecting a date twice or
     * clearing an unselected date changes nothing.
     */
    data class WillingToAccept(val dateLocal: WDate, val selected: Boolean) : Message()
    data class AllowSpecificTimesToAccept(val allowSpecificTimesToAccept: Boolean) : Message()
    /**
     * The reducer works out the next-day flag from these two times. For example, 22:00 to 06:00
     * sets it, while equal times clear it.
     */
    data class SetTradeAcceptanceTime(val tradeAcceptanceStartTimeLocal: WTime, val tradeAcceptanceEndTimeLocal: WTime) : Message()
    data class SetUserSelection(val visible: Boolean) : Message()
    data class UserSearchString(val searchString: String) : Message()
}

/**
 * Every branch builds the new state through with, naming only the fields that change; all other
 * fields carry over as they are.
 */
internal object CreateUpdateTradeReducer : Reducer<TradeState, Message> {
    override fun TradeState.reduce(msg: Message): TradeState = when (msg) {
        is Message.Loading -> with(loading = msg.loading)
        is Message.Refreshing -> with(refreshing = msg.refreshing)
        is Message.LoadingMatchingTrades -> with(loadingMatchingTrades = msg.loading)
        is Message.CancellingTrade -> with(cancellingTrade = msg.cancelling)
        is Message.Loaded -> {
            val trade = msg.existingTrade
            // An edited trade brings its colleague, its accepted days and times and its expiration; a
            // new one offers the shift until it starts. The windows are read on the agent's wall clock:
            // windows of whole days were sent without specific times, and each accepted day's window
            // starts on that day (whole days next to each other were sent as one window).
            val windows = trade?.acceptableIntervals.orEmpty().map { DateTimeRange(it.from.local.local, it.to.local.local) }
            // times is the first window, and it serves as the daily acceptance window. It is null
            // when there are no windows, and also when every window starts and ends at midnight,
            // which marks whole days. For example, windows Mon 22:00–Tue 06:00 and Tue 22:00–Wed
            // 06:00 give times 22:00–06:00, while a single window Mon 00:00–Wed 00:00 gives null.
            val times = windows.firstOrNull()?.takeUnless { windows.all { it.from.time.encoded == 0.seconds && it.to.time.encoded == 0.seconds } }
            // A day counts as accepted when its start plus the window's start time (midnight for
            // whole days) falls inside some window. With times 22:00–06:00, Monday matches because
            // Mon 22:00 lies in the first window. With the whole-day window above, Monday 00:00
            // and Tuesday 00:00 match.
            val accepted = msg.datesInWeekLocal.filter { day ->
                windows.any { day.value.dateTimeDayStart + (times?.from?.time?.encoded ?: 0.seconds) in it }
            }.toSet()
            // For an edited trade, the colleague is looked up among usersToTrade by
            // receivingUserId; it is null when the trade is unmatched or that user is absent.
            // Specific times are switched on only when times was found. The acceptance times and
            // the next-day flag keep the form's values when times is null, so a whole-day trade
            // keeps 09:00–17:00. Example: 22:00–06:00 sets the next-day flag, because 06:00 is
            // earlier than 22:00. expiration takes the trade's expiration, then the traded shift's
            // start, then the current value.
            with(
                tradedShift = msg.tradedShift,
                invalidShift = msg.tradedShift == null,
                existingTrade = trade,
                users = msg.usersToTrade,
                // A trade can be changed by the agent who proposed it, while nobody has taken it.
                editTradeEnabled = trade == null || (trade.isOwn && trade.state == ShiftTrade.State.Unmatched),
                tradeWithUser = if (trade != null) msg.usersToTrade.firstOrNull { it.id == trade.receivingUserId } else tradeWithUser,
                datesInWeekLocal = msg.datesInWeekLocal,
                willingToAcceptDatesLocal = if (trade != null) accepted else willingToAcceptDatesLocal,
                allowSpecificTimesToAccept = if (trade != null) times != null else allowSpecificTimesToAccept,
                tradeAcceptanceStartTimeLocal = times?.let { WTime(it.from.time) } ?: tradeAcceptanceStartTimeLocal,
                tradeAcceptanceEndTimeLocal = times?.let { WTime(it.to.time) } ?: tradeAcceptanceEndTimeLocal,
                tradeAcceptanceEndTimeFallsOnNextDayOfStartTime = times?.let { it.to.time < it.from.time } ?: tradeAcceptanceEndTimeFallsOnNextDayOfStartTime,
                expiration = trade?.expiration?.let { WDateTime(it) } ?: msg.tradedShift?.let { WDateTime(it.start) } ?: expiration,
                scheduleShifts = msg.scheduleShifts,
            )
        }
        is Message.SetTradeWithUser -> with(tradeWithUser = msg.user, userSelectionVisible = false)
        is Message.SetExpiration -> with(expiration = msg.expiration)
        is Message.WillingToAccept -> with(
            willingToAcceptDatesLocal = if (msg.selected) willingToAcceptDatesLocal + msg.dateLocal else willingToAcceptDatesLocal - msg.dateLocal
        )
        is Message.AllowSpecificTimesToAccept -> with(allowSpecificTimesToAccept = msg.allowSpecificTimesToAccept)
        is Message.SetTradeAcceptanceTime -> with(
            tradeAcceptanceStartTimeLocal = msg.tradeAcceptanceStartTimeLocal,
            tradeAcceptanceEndTimeLocal = msg.tradeAcceptanceEndTimeLocal,
            tradeAcceptanceEndTimeFallsOnNextDayOfStartTime = msg.tradeAcceptanceEndTimeLocal.value < msg.tradeAcceptanceStartTimeLocal.value,
        )
        is Message.SetUserSelection -> with(userSelectionVisible = msg.visible)
        is Message.UserSearchString -> with(userSearchString = msg.searchString)
    }

    /**
     * usersLoading, directToUserEnabled, minimumHoursInFuture, is8thDay and expirationRange are
     * not parameters, so they are always copied from the current state and this reducer never
     * changes them. A new TradeState field must be added to this positional call and to
     * initialState in the same order.
     */
    private fun TradeState.with(
        loading: Boolean = this.loading,
        refreshing: Boolean = this.refreshing,
        loadingMatchingTrades: Boolean = this.loadingMatchingTrades,
        cancellingTrade: Boolean = this.cancellingTrade,
        tradedShift: Shift? = this.tradedShift,
        invalidShift: Boolean = this.invalidShift,
        existingTrade: ShiftTrade? = this.existingTrade,
        users: List<UserItem> = this.users,
        userSearchString: String = this.userSearchString,
        editTradeEnabled: Boolean = this.editTradeEnabled,
        tradeWithUser: UserItem? = this.tradeWithUser,
        userSelectionVisible: Boolean = this.userSelectionVisible,
        datesInWeekLocal: List<WDate> = this.datesInWeekLocal,
        willingToAcceptDatesLocal: Set<WDate> = this.willingToAcceptDatesLocal,
        allowSpecificTimesToAccept: Boolean = this.allowSpecificTimesToAccept,
        tradeAcceptanceStartTimeLocal: WTime = this.tradeAcceptanceStartTimeLocal,
        tradeAcceptanceEndTimeLocal: WTime = this.tradeAcceptanceEndTimeLocal,
        tradeAcceptanceEndTimeFallsOnNextDayOfStartTime: Boolean = this.tradeAcceptanceEndTimeFallsOnNextDayOfStartTime,
        expiration: WDateTime = this.expiration,
        scheduleShifts: List<Shift> = this.scheduleShifts,
    ) = TradeState(
        loading, refreshing, loadingMatchingTrades, cancellingTrade, usersLoading, tradedShift, invalidShift, existingTrade,
        users, userSearchString, editTradeEnabled, tradeWithUser, userSelectionVisible, directToUserEnabled, minimumHoursInFuture,
        datesInWeekLocal, willingToAcceptDatesLocal, allowSpecificTimesToAccept, tradeAcceptanceStartTimeLocal,
        tradeAcceptanceEndTimeLocal, tradeAcceptanceEndTimeFallsOnNextDayOfStartTime, expiration, scheduleShifts, is8thDay,
        expirationRange,
    )
}
