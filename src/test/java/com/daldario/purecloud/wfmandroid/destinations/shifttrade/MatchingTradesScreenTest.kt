package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.navigation.Navigation
import com.daldario.purecloud.wfmandroid.ComposeScreen
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.destinations.tradereview.SignedInAgent
import com.daldario.purecloud.wfmandroid.destinations.tradereview.StubColleague
import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.wrapped.WDateTime
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import stubs.StubServer
import unnamed.ActionNavigateFromCreateTradeToMatchingShifts
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * The matching-trades screen against the stub server: a colleague's swap matches the signed-in agent's proposal
 * of a shift; the agent picks it on the screen, goes on to finalize it, and the server holds the trade approved
 * with the agent's shift.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchingTradesScreenTest {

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

        private fun date(day: LocalDate) = Date(day.year, day.monthValue, day.dayOfMonth)

        private fun interval(from: LocalDate, to: LocalDate) =
            from.atStartOfDay(StubColleague.ZONE).toInstant().toString() + "/" + to.atStartOfDay(StubColleague.ZONE).toInstant()

        /** A colleague's Saturday swap for the agent's Friday, and the agent on matching trades with its Friday. */
        fun openMatchingTrades(saturday: LocalDate): Triple<SignedInAgent, String, String> {
            val friday = saturday.minusDays(1)
            val tradeId = StubColleague("blake", "u-blake").offer(saturday, acceptable = listOf(interval(friday, saturday))).getString("id")
            val myFriday = StubColleague.shiftId(friday, "u-agent")
            val agent = SignedInAgent()
            val activity = agent.activity

            // The create-trade screen opens matching trades with its action's arguments when its search finds the swap.
            val week = StubColleague.weekStart(saturday)
            val args = ActionNavigateFromCreateTradeToMatchingShifts(
                "ws_$week", myFriday, null, date(friday), date(week), null, null,
                arrayOf(interval(saturday, saturday.plusDays(1))),
                WDateTime(DateTime(friday.atStartOfDay(StubColleague.ZONE).toInstant().toEpochMilli().toDouble())),
                arrayOf(tradeId), null,
            ).arguments
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.destinationMatchingTrades, args)
            ComposeScreen.waitForUi { ComposeScreen.node(activity, "shiftTradeItem") != null }
            return Triple(agent, tradeId, myFriday)
        }
    }

    private fun trade(tradeId: String) = stub.shiftTrades().first { it.path("id").asText() == tradeId }

    @Test
    fun theAgentPicksAMatchingTradeAndFinalizesIt() {
        val (agent, tradeId, myFriday) = openMatchingTrades(StubColleague.nextWeek(DayOfWeek.SATURDAY).plusWeeks(2))
        val activity = agent.activity
        assertEquals(listOf(activity.getString(R.string.matching_trades_message)),
            ComposeScreen.texts(ComposeScreen.node(activity, "matchingTradesMessage")!!))

        // Picking it leads to the finalize screen with the agent's Friday to give.
        ComposeScreen.click(ComposeScreen.node(activity, "shiftTradeItem")!!)
        ComposeScreen.waitForUi { agent.enabled("submit") && agent.node("tradingShift") != null }
        assertEquals(R.id.destinationFinalizeTrade,
            Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)

        ComposeScreen.click(ComposeScreen.node(activity, "submit")!!)
        SignInDriver.waitFor { trade(tradeId).path("state").asText() == "Approved" }
        assertEquals(myFriday, trade(tradeId).path("receivingShiftId").asText())
    }
}
