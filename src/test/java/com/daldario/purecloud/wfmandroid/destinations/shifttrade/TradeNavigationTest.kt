/*
 * Builds six shift trades in a MyTrades state for the user "me" and checks which trades the
 * incomingTrades, outgoingTrades and historyTrades extensions return, and in what order, by
 * comparing their ids. One state is also passed through ShiftTradeStateMapper to the presentation
 * enum.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.purecloud.wfmandroid.presentation.entity.ShiftTradeState
import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.stores.shiftrading.MyTrades
import korlibs.time.Date
import korlibs.time.DateTime
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.ScheduleId
import unnamed.ShiftTradeStateMapper
import unnamed.UserId
import unnamed.historyTrades
import unnamed.incomingTrades
import unnamed.outgoingTrades

/**
 * My Trades sorts the trades into its three sections: offered to the user, the user's pending ones, completed.
 */
class TradeNavigationTest {
    /**
     * The same week value is passed, encoded, to every trade, so only state, initiator, receiver
     * and hour tell the trades apart.
     */
    private val week = Date(2026, 3, 9)

    @Test
    fun myTradesSections() {
        val me = UserId("me")
        // Each trade's shift runs eight hours from the given hour, so "early-offer" at 8 covers 8
        // to 16; the receiver becomes a UserId only when given, and the flag after Metadata is
        // true only for trades initiated by "me".
        fun trade(id: String, state: ShiftTrade.State, initiator: String, hour: Int, receiver: String? = null) = ShiftTrade(
            ShiftTrade.TradeId(id), state, week.encoded, ScheduleId("schedule-1"), UserId(initiator), receiver?.let(::UserId),
            Shift.Id("shift-$id"), null, DateTime(2026, 3, 10, hour, 0, 0), DateTime(2026, 3, 10, hour + 8, 0, 0), null, null,
            null, null, false, Metadata(1, initiator, Instant.fromEpochMilliseconds(0)), initiator == "me", null, null
        )
        // The input order is deliberately not the expected output order, so the assertions below
        // also check sorting.
        val state = MyTrades.State(
            userId = me,
            trades = listOf(
                trade("late-offer", ShiftTrade.State.Unmatched, "me", 15),
                trade("early-offer", ShiftTrade.State.Unmatched, "me", 8),
                trade("offered-to-me", ShiftTrade.State.Unmatched, "someone", 9, receiver = "me"),
                trade("matched", ShiftTrade.State.Matched, "someone", 10, receiver = "me"),
                trade("approved", ShiftTrade.State.Approved, "me", 11),
                trade("canceled", ShiftTrade.State.Canceled, "me", 7),
            )
        )
        // Only the unmatched trade with "me" as receiver is expected here; the matched trade to
        // "me" is not.
        assertEquals(listOf("offered-to-me"), state.incomingTrades().map { it.id.value })
        // Expected by start hour (8, 10, 15); the matched trade from "someone" counts as pending.
        assertEquals(listOf("early-offer", "matched", "late-offer"), state.outgoingTrades().map { it.id.value })
        // Canceled (hour 7) comes before approved (hour 11), the same start-hour order.
        assertEquals(listOf("canceled", "approved"), state.historyTrades().map { it.id.value })
        assertEquals(ShiftTradeState.Matched, ShiftTradeStateMapper.toPresentation(ShiftTrade.State.Matched))
    }
}
