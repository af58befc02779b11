package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.presentation.entity.ShiftTradeState
import com.daldario.tempo.domain.entities.Metadata
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.stores.shiftrading.MyTrades
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.wrapped.WDate
import korlibs.time.wrapped.WDateTime
import kotlinx.datetime.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.ActionNavigateFromCreateTradeToMatchingShifts
import unnamed.ConfirmAddActionArgs
import unnamed.NavigateToFinalizeTradeAction
import unnamed.ScheduleId
import unnamed.ShiftTradeStateMapper
import unnamed.ShowConfirmShiftDropDirections
import unnamed.ShowCreateTradeAction
import unnamed.UserId
import unnamed.historyTrades
import unnamed.incomingTrades
import unnamed.outgoingTrades

/**
 * The trade screens' navigation actions write bundles that the destinations' argument classes read
 * back, and My Trades sorts the trades into its three sections.
 */
class TradeNavigationTest {
    private val week = Date(2026, 3, 9)
    private val day = Date(2026, 3, 11)

    @Test
    fun createTradeArgumentsRoundTrip() {
        val action = ShowCreateTradeAction("schedule-1", WDate(week), "shift-1")
        assertEquals(R.id.actionShowCreateTrade, action.actionId)
        val args = DestinationCreateUpdateTradeArgs.Companion.fromBundle(action.arguments)
        assertEquals("schedule-1", args.scheduleId)
        assertEquals(WDate(week), args.weekDate)
        assertEquals("shift-1", args.shiftId)
        assertNull(args.tradeId)
    }

    @Test
    fun confirmDropArgumentsRoundTrip() {
        val action = ShowConfirmShiftDropDirections("shift-2", WDate(day))
        val args = DestinationConfirmShiftDropArgs.FromBundle.fromBundle(action.arguments)
        assertEquals(DestinationConfirmShiftDropArgs("shift-2", WDate(day)), args)
    }

    @Test
    fun finalizeArgumentsFromMatchingTradesAndFromTheSchedule() {
        val fromMatching = NavigateToFinalizeTradeAction("schedule-1", week.encoded, "trade-1", "shift-1")
        assertEquals(
            DestinationFinalizeTradeArgs("schedule-1", week.encoded, "trade-1", "shift-1"),
            DestinationFinalizeTradeArgs.Companion.fromBundle(fromMatching.arguments)
        )
        // Picking up an offered shift carries no shift of the user's own.
        val fromSchedule = ConfirmAddActionArgs(week.encoded, "schedule-2", "trade-2")
        assertEquals(R.id.actionShowConfirmAdd, fromSchedule.actionId)
        assertEquals(
            DestinationFinalizeTradeArgs("schedule-2", week.encoded, "trade-2", null),
            DestinationFinalizeTradeArgs.Companion.fromBundle(fromSchedule.arguments)
        )
        assertEquals(
            "DestinationFinalizeTradeArgs(scheduleId=schedule-2, shiftWeekStart=" + week + ", tradeId=trade-2, shiftId=null)",
            DestinationFinalizeTradeArgs.Companion.fromBundle(fromSchedule.arguments).toString()
        )
    }

    @Test
    fun matchingTradesArgumentsRoundTrip() {
        val expiration = WDateTime(DateTime(2026, 3, 10, 12, 0, 0))
        val metadata = Metadata(3, "user-1", Instant.fromEpochMilliseconds(1_000))
        val action = ActionNavigateFromCreateTradeToMatchingShifts(
            "schedule-1", "shift-1", null, day, week, "user-2", "Pat", arrayOf("a/b"), expiration, arrayOf("t1", "t2"), metadata
        )
        val args = DestinationMatchingTradesArgs.Factory.fromBundle(action.arguments)
        assertEquals(day.encoded, args.tradedShiftStart)
        assertEquals(week.encoded, args.weekDate)
        assertEquals(listOf("t1", "t2"), args.matchingTradeIds.toList())
        assertEquals(metadata, args.metadata)
        assertEquals(expiration, args.expiration)
    }

    @Test
    fun previewDirectionsFromFinalize() {
        val toTrade = DestinationFinalizeTradeDirections.actionNavigateFromFinalizeToTradeV2(week, "schedule-1", "trade-1")
        assertEquals(R.id.actionNavigateFromFinalizeToTradeV2, toTrade.actionId)
        val args = DestinationPreviewTradeUserShiftArgs.FromBundle.fromBundle(toTrade.arguments)
        assertEquals(DestinationPreviewTradeUserShiftArgs(week.encoded, "schedule-1", "trade-1"), args)
    }

    @Test
    fun myTradesSections() {
        val me = UserId("me")
        fun trade(id: String, state: ShiftTrade.State, initiator: String, hour: Int) = ShiftTrade(
            ShiftTrade.TradeId(id), state, week.encoded, ScheduleId("schedule-1"), UserId(initiator), null,
            Shift.Id("shift-$id"), null, DateTime(2026, 3, 10, hour, 0, 0), null, null, false,
            Metadata(1, initiator, Instant.fromEpochMilliseconds(0)), initiator == "me"
        )
        val state = MyTrades.State(
            userId = me,
            trades = listOf(
                trade("late-offer", ShiftTrade.State.Unmatched, "me", 15),
                trade("early-offer", ShiftTrade.State.Unmatched, "me", 8),
                trade("others-offer", ShiftTrade.State.Unmatched, "someone", 9),
                trade("matched", ShiftTrade.State.Matched, "someone", 10),
                trade("approved", ShiftTrade.State.Approved, "me", 11),
                trade("canceled", ShiftTrade.State.Canceled, "me", 7),
            )
        )
        assertEquals(listOf("early-offer", "late-offer"), state.outgoingTrades().map { it.id.value })
        assertEquals(listOf("matched"), state.incomingTrades().map { it.id.value })
        assertEquals(listOf("canceled", "approved"), state.historyTrades().map { it.id.value })
        assertEquals(ShiftTradeState.Matched, ShiftTradeStateMapper.toPresentation(ShiftTrade.State.Matched))
    }
}
