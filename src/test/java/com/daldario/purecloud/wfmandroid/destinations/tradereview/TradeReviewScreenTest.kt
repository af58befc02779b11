package com.daldario.purecloud.wfmandroid.destinations.tradereview

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.ComposeScreen.click
import com.daldario.purecloud.wfmandroid.ComposeScreen.node
import com.daldario.purecloud.wfmandroid.ComposeScreen.texts
import com.daldario.purecloud.wfmandroid.ComposeScreen.waitForUi
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowDialog
import stubs.StubServer
import java.time.DayOfWeek

/**
 * The signed-in agent opens a matched trade (waiting for review) from My Trades: its own trade, which a colleague
 * took, shows its state and is cancelled on the server; a colleague's trade that the agent took shows who it is
 * from and both shifts, is declined and open again. Both return to My Trades.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TradeReviewScreenTest {

    companion object {
        private lateinit var stub: StubServer

        /** The stub with trades that wait for a supervisor's review (no automatic approval). */
        @BeforeClass
        @JvmStatic
        fun startStub() {
            val mapper = ObjectMapper()
            val seed = mapper.readTree(File("stubs/data/seed.json")) as ObjectNode
            (seed.path("managementUnit").path("settings").path("shiftTrading") as ObjectNode).put("autoReview", false)
            val file = File.createTempFile("seed", ".json").apply { deleteOnExit() }
            mapper.writeValue(file, seed)
            System.setProperty("stub.seed", file.path)
            try {
                stub = StubServer.start()
            } finally {
                System.clearProperty("stub.seed")
            }
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub.stop()
        }
    }

    private fun text(agent: SignedInAgent, tag: String): String? = node(agent.activity, tag)?.let { texts(it).joinToString() }

    /** Opens that trade from My Trades; returns once its review shows the cancel button. */
    private fun review(agent: SignedInAgent, tradeId: String) {
        waitForUi { node(agent.activity, "trade_$tradeId") != null }
        click(node(agent.activity, "trade_$tradeId")!!)
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.destinationTradeReview }
        waitForUi { node(agent.activity, "cancelTrade.button") != null }
    }

    private fun state(tradeId: String) = stub.shiftTrades().single { it.path("id").asText() == tradeId }.path("state").asText()

    @Test
    fun myTradeIsCancelledAndAColleaguesTradeITookIsDeclined() {
        // The agent gives its Monday shift away and Blake (who works no Mondays) takes it; Blake trades a
        // Saturday shift for one on that week's Friday and the agent (who works no Saturdays) takes it with its
        // Friday shift. Both wait for review.
        val monday = StubColleague.nextWeek(DayOfWeek.MONDAY)
        val mine = StubColleague("agent", "u-agent").offer(monday).getString("id")
        StubColleague("blake", "u-blake").take(monday, mine)
        val saturday = StubColleague.nextWeek(DayOfWeek.SATURDAY)
        val friday = saturday.minusDays(1)
        val theirs = StubColleague("blake", "u-blake").offer(saturday, acceptable = listOf(StubColleague.dayWindow(friday))).getString("id")
        StubColleague("agent", "u-agent").take(saturday, theirs, giveDate = friday)
        val agent = SignedInAgent()
        agent.activity.findViewById<View>(R.id.myTradesButton)!!.performClick()
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.myTrades }

        // The agent's own trade: its state, then the shift it sends; cancelled.
        review(agent, mine)
        assertEquals("Shift trade matched", text(agent, "offeredTradeSubHeadFromText"))
        assertNotNull(node(agent.activity, "matchedTrade.offeredShift"))
        click(node(agent.activity, "cancelTrade.button")!!)
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.myTrades }
        assertEquals("Canceled", state(mine))
        assertEquals("The trade was cancelled.", agent.lastDialogMessage())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Blake's trade: who it is from, the shift received (Blake's Saturday from 12:00) and the one sent (the
        // agent's Friday from 09:00), both 8.5 hours, as the device's clock shows them; declining hands it back to
        // Blake, open again.
        review(agent, theirs)
        assertEquals("From Blake Colleague", text(agent, "offeredTradeSubHeadFromText"))
        assertEquals(StubColleague.shiftTexts(saturday, 12), listOf("date", "range", "duration").map { text(agent, "matchedTrade.matchedShift.$it") })
        assertEquals(StubColleague.shiftTexts(friday, 9), listOf("date", "range", "duration").map { text(agent, "matchedTrade.offeredShift.$it") })
        click(node(agent.activity, "cancelTrade.button")!!)
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.myTrades }
        assertEquals("Unmatched", state(theirs))
    }
}
