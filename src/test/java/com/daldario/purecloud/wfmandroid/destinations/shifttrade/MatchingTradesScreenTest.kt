package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.purecloud.wfmandroid.ComposeScreen
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.purecloud.wfmandroid.destinations.tradereview.SignedInAgent
import com.daldario.purecloud.wfmandroid.destinations.tradereview.StubColleague
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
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
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server

        /**
         * A colleague offers a Saturday shift for the agent's Thursday one; the agent proposes Saturday for that
         * Thursday on the create-trade screen, whose search opens matching trades with the colleague's offer. The
         * week is five weeks on, past the seed's time off (the agent's 14 and 15 days on, Blake's 30).
         */
        fun openMatchingTrades(): Triple<SignedInAgent, String, String> {
            val week = StubColleague.weekStart(LocalDate.now(StubColleague.ZONE).plusDays(35))
            val thursday = week.plusDays(3)
            val window = "${thursday.atStartOfDay(StubColleague.ZONE).toInstant()}/${thursday.plusDays(1).atStartOfDay(StubColleague.ZONE).toInstant()}"
            val tradeId = StubColleague("blake", "u-blake").offer(week.plusDays(5), acceptable = listOf(window)).getString("id")
            val agent = SignedInAgent()
            val myThursday = CreateTradeTest.openCreateTrade(agent.activity, week)
            CreateTradeTest.pickSaturdayAndSubmit(agent.activity)
            SignInDriver.waitFor { agent.driver.currentDestination() == R.id.destinationMatchingTrades }
            ComposeScreen.waitForUi { ComposeScreen.node(agent.activity, "shiftTradeItem") != null }
            return Triple(agent, tradeId, myThursday)
        }
    }

    private fun trade(tradeId: String) = stub.shiftTrades().first { it.path("id").asText() == tradeId }

    @Test
    fun theAgentPicksAMatchingTradeAndFinalizesIt() {
        val (agent, tradeId, myThursday) = openMatchingTrades()
        val activity = agent.activity
        // The proposal itself is not sent while a match is offered.
        assertTrue(stub.shiftTrades().none { it.path("initiatingShiftId").asText() == myThursday })
        // The header above the colleague's offer says what the list holds.
        assertEquals(listOf("These trades match your request. Pick one, or create your trade without a match."),
            ComposeScreen.texts(ComposeScreen.node(activity, "matchingTradesMessage")!!))

        // Picking it leads to the finalize screen with the agent's Thursday to give.
        ComposeScreen.click(ComposeScreen.node(activity, "shiftTradeItem")!!)
        ComposeScreen.waitForUi { agent.enabled("submit") && agent.node("tradingShift") != null }
        assertEquals(R.id.destinationFinalizeTrade, agent.driver.currentDestination())

        ComposeScreen.click(ComposeScreen.node(activity, "submit")!!)
        SignInDriver.waitFor { trade(tradeId).path("state").asText() == "Approved" }
        assertEquals(myThursday, trade(tradeId).path("receivingShiftId").asText())
    }
}
