package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.navigation.Navigation
import com.daldario.purecloud.wfmandroid.ComposeScreen
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The matching-trades screen's other way out: the agent sends its proposal without taking the colleague's matching
 * swap (MatchingTradesScreenTest sets the screen up).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchingTradesNoMatchTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server
    }

    private fun trade(tradeId: String) = stub.shiftTrades().first { it.path("id").asText() == tradeId }

    @Test
    fun withoutAMatchTheProposalIsSentAsItIs() {
        val (agent, tradeId, myThursday) = MatchingTradesScreenTest.openMatchingTrades()
        val activity = agent.activity

        // "Create without a match": the agent's own trade of its Thursday is posted with the accepted Saturday,
        // the colleague's swap stays open, and the agent is told and taken back to the schedule.
        ComposeScreen.click(ComposeScreen.node(activity, "noThanksCreate")!!)
        SignInDriver.waitFor { stub.shiftTrades().any { it.path("initiatingShiftId").asText() == myThursday } }
        val mine = stub.shiftTrades().single { it.path("initiatingShiftId").asText() == myThursday }
        assertEquals("Unmatched", mine.path("state").asText())
        assertEquals(1, mine.path("acceptableIntervals").size())
        assertEquals("Unmatched", trade(tradeId).path("state").asText())
        SignInDriver.waitFor { agent.lastDialogMessage() != null }
        assertEquals(activity.getString(R.string.trade_sent), agent.lastDialogMessage())
        assertEquals(R.id.fragment_destination_schedule_v2,
            Navigation.findNavController(activity, R.id.nav_host_fragment).currentDestination?.id)
    }
}
