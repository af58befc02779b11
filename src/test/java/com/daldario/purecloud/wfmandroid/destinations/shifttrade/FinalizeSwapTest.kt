package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.purecloud.wfmandroid.destinations.tradereview.SignedInAgent
import com.daldario.purecloud.wfmandroid.destinations.tradereview.StubColleague
import com.daldario.purecloud.wfmandroid.destinations.tradereview.TradeReviewTest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import java.time.DayOfWeek

/**
 * Taking a colleague's offered shift as the signed-in agent against the stub server: it is picked up on the
 * finalize screen, opened from the schedule's add-shift dialog, and a trade the agent can't take is not offered
 * (the finalize store's load fails).
 */
/**
 * Finalizing a colleague's swap as the signed-in agent on the finalize screen against the stub server: the agent
 * gives a shift of the same week within the window the colleague accepts, and the server holds the approved trade.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FinalizeSwapTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server
    }

    private val blake = StubColleague("blake", "u-blake")

    private fun trade(tradeId: String) = stub.shiftTrades().first { it.path("id").asText() == tradeId }

    @Test
    fun aSwapIsFinalizedWithMyShift() {
        // Next week, before the agent's time off in the seed.
        val saturday = StubColleague.nextWeek(DayOfWeek.SATURDAY)
        val friday = saturday.minusDays(1)
        val window = friday.atStartOfDay(StubColleague.ZONE).toInstant().toString() + "/" +
            saturday.atStartOfDay(StubColleague.ZONE).toInstant().toString()
        val tradeId = blake.offer(saturday, acceptable = listOf(window)).getString("id")
        val myFriday = StubColleague.shiftId(friday, "u-agent")
        val agent = SignedInAgent()

        // Matching trades opens the screen with the user's shift to give (NavigateToFinalizeTradeAction's arguments).
        val week = TradeReviewTest.week(saturday)
        Navigation.findNavController(agent.activity, R.id.nav_host_fragment).navigate(
            R.id.destinationFinalizeTrade,
            bundleOf("scheduleId" to "ws_" + StubColleague.weekStart(saturday), "shiftId" to myFriday,
                "shiftWeekStart" to week.date.value, "tradeId" to tradeId),
        )
        SignInDriver.waitFor { agent.enabled("submit") && agent.node("tradingShift") != null && agent.node("receivingShift") != null }

        agent.click("submit")
        SignInDriver.waitFor { trade(tradeId).path("state").asText() == "Approved" }
        assertEquals(myFriday, trade(tradeId).path("receivingShiftId").asText())
        // A swap, approved at once: matched with the colleague who offered it.
        SignInDriver.waitFor { agent.lastDialogMessage() != null }
        assertEquals(agent.activity.getString(R.string.trade_matched_with, "Blake Colleague"), agent.lastDialogMessage())
    }
}
