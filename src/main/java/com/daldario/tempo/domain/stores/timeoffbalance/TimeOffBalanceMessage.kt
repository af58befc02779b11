package com.daldario.tempo.domain.stores.timeoffbalance

import java.time.DayOfWeek
import korlibs.time.wrapped.WDate

/** What the time-off balance executor hands to the reducer; each message knows its change of the state. */
abstract class TimeOffBalanceMessage {
    abstract fun reduce(state: State): State
}

class SetLoading(private val loading: Boolean) : TimeOffBalanceMessage() {
    override fun reduce(state: State): State = State.copy(state, loading, false, 0, null, null, null, KEEP_ALL xor 1)
}

class SetRefreshing(private val refreshing: Boolean) : TimeOffBalanceMessage() {
    override fun reduce(state: State): State = State.copy(state, false, refreshing, 0, null, null, null, KEEP_ALL xor 2)
}

class SetMonthAction(private val month: Int) : TimeOffBalanceMessage() {
    override fun reduce(state: State): State = State.copy(state, false, false, month, null, null, null, KEEP_ALL xor 4)
}

class SetDateAction(private val date: WDate) : TimeOffBalanceMessage() {
    override fun reduce(state: State): State = State.copy(state, false, false, 0, date, null, null, KEEP_ALL xor 8)
}

class StartDayOfWeekLoaded(private val startDayOfWeek: DayOfWeek?) : TimeOffBalanceMessage() {
    override fun reduce(state: State): State =
        State.copy(state, false, false, 0, null, null, startDayOfWeek, KEEP_ALL xor 32)
}

/** Sets the balance job the screen waits for; null forgets it. */
class ResetAction(private val currentJobId: String?) : TimeOffBalanceMessage() {
    override fun reduce(state: State): State = State(
        state.loading, state.refreshing, state.selectedMonth, state.selectedDate, state.balances,
        state.startDayOfWeek, currentJobId,
    )
}

/** State.copy's mask bits: 1 loading, 2 refreshing, 4 selectedMonth, 8 selectedDate, 16 balances, 32 startDayOfWeek. */
internal const val KEEP_ALL = 63
