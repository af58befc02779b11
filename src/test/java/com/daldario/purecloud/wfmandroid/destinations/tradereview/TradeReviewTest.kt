package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.arkivanov.mvikotlin.core.rx.observer
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.Date
import korlibs.time.wrapped.WDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DirectDI
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import unnamed.ScheduleId
import unnamed.TradeReviewFactory
import unnamed.TradeReviewIntent
import unnamed.TradeReviewLabel
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Reviewing a trade as the signed-in agent, through the app's trade review store over its use cases, repository
 * and HTTP client against the stub server: the agent's own open trade is shown and cancelled, and a trade a
 * colleague offers the agent directly is declined.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TradeReviewTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server

        /** Signs the agent in through the app and returns the signed-in user's part of the app's DI. */
        fun signedInUser(): DirectDI = SignedInAgent().user()

        fun week(date: LocalDate): Shift.ShiftWeek =
            StubColleague.weekStart(date).let { Shift.ShiftWeek(WDate(Date(it.year, it.monthValue, it.dayOfMonth))) }
    }

    private fun review(user: DirectDI, date: LocalDate, tradeId: String) =
        user.instance<TradeReviewFactory>().create(
            ScheduleId("ws_" + StubColleague.weekStart(date)),
            week(date).date.value.encoded,
            week(date),
            ShiftTrade.TradeId(tradeId),
            ShiftTrade.State.Unmatched,
        )

    private fun state(tradeId: String) = stub.shiftTrades().first { it.path("id").asText() == tradeId }.path("state").asText()

    private fun load(store: com.arkivanov.mvikotlin.core.store.Store<TradeReviewIntent, unnamed.TradeReviewState, TradeReviewLabel>, labels: MutableList<TradeReviewLabel>) {
        store.labels(observer { labels += it })
        SignInDriver.waitFor { store.state.details != null || labels.isNotEmpty() }
    }

    @Test
    fun myTradeIsCancelledAndATradeOfferedToMeIsDeclined() {
        val monday = StubColleague.nextWeek(DayOfWeek.MONDAY)
        val mine = StubColleague("agent", "u-agent").offer(monday).getString("id")
        val saturday = StubColleague.nextWeek(DayOfWeek.SATURDAY).plusWeeks(1)
        val offered = StubColleague("blake", "u-blake").offer(saturday, receivingUserId = "u-agent").getString("id")
        val user = signedInUser()

        // The agent's own open trade: its status, and cancelling it.
        val own = review(user, monday, mine)
        val ownLabels = mutableListOf<TradeReviewLabel>()
        load(own, ownLabels)
        val details = checkNotNull(own.state.details) { "not loaded: $ownLabels" }
        assertEquals(ShiftTrade.State.Unmatched, details.searchInfo!!.searchedTrade.trade.state)
        assertTrue(details.isCancellable)
        own.accept(TradeReviewIntent.CancelTrade)
        SignInDriver.waitFor { ownLabels.isNotEmpty() }
        assertTrue(ownLabels.toString(), ownLabels.single() is TradeReviewLabel.Updated)
        assertEquals("Canceled", state(mine))

        // A colleague's trade offered to the agent directly: the agent may decline it.
        val other = review(user, saturday, offered)
        val otherLabels = mutableListOf<TradeReviewLabel>()
        load(other, otherLabels)
        assertTrue(otherLabels.toString(), other.state.details!!.isCancellable)
        other.accept(TradeReviewIntent.CancelTrade)
        SignInDriver.waitFor { otherLabels.isNotEmpty() }
        assertTrue(otherLabels.toString(), otherLabels.single() is TradeReviewLabel.Updated)
        assertEquals("Canceled", state(offered))
    }
}
