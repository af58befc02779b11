package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.arkivanov.mvikotlin.core.rx.observer
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import korlibs.time.Date
import korlibs.time.wrapped.WDate
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.DirectDI
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer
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
        private lateinit var stub: StubServer

        @BeforeClass
        @JvmStatic
        fun startStub() {
            stub = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub.stop()
        }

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

    @Test
    fun myOpenTradeIsShownAndCancelled() {
        val monday = StubColleague.nextWeek(DayOfWeek.MONDAY)
        val tradeId = StubColleague("agent", "u-agent").offer(monday).getString("id")
        val user = signedInUser()

        val store = review(user, monday, tradeId)
        val labels = mutableListOf<TradeReviewLabel>()
        store.labels(observer { labels += it })
        SignInDriver.waitFor { store.state.details != null || labels.isNotEmpty() }
        val details = checkNotNull(store.state.details) { "not loaded: $labels" }
        assertEquals(ShiftTrade.State.Unmatched, details.searchInfo!!.searchedTrade.trade.state)
        assertTrue(details.isCancellable)

        store.accept(TradeReviewIntent.CancelTrade)
        SignInDriver.waitFor { labels.isNotEmpty() }
        assertTrue(labels.toString(), labels.single() is TradeReviewLabel.Updated)
        assertEquals("Canceled", state(tradeId))
    }

    @Test
    fun aTradeOfferedToMeIsDeclined() {
        val saturday = StubColleague.nextWeek(DayOfWeek.SATURDAY).plusWeeks(1)
        val tradeId = StubColleague("blake", "u-blake").offer(saturday, receivingUserId = "u-agent").getString("id")
        val user = signedInUser()

        val store = review(user, saturday, tradeId)
        val labels = mutableListOf<TradeReviewLabel>()
        store.labels(observer { labels += it })
        SignInDriver.waitFor { store.state.details != null || labels.isNotEmpty() }
        val details = checkNotNull(store.state.details) { "not loaded: $labels" }
        assertTrue("the agent, to whom it is offered, may decline it", details.isCancellable)

        store.accept(TradeReviewIntent.CancelTrade)
        SignInDriver.waitFor { labels.isNotEmpty() }
        assertTrue(labels.toString(), labels.single() is TradeReviewLabel.Updated)
        assertEquals("Canceled", state(tradeId))
    }
}
