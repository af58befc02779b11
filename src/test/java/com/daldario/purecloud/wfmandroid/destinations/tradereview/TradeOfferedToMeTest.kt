package com.daldario.purecloud.wfmandroid.destinations.tradereview

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.Navigation
import com.daldario.purecloud.wfmandroid.ComposeScreen
import com.daldario.purecloud.wfmandroid.ComposeScreen.click
import com.daldario.purecloud.wfmandroid.ComposeScreen.texts
import com.daldario.purecloud.wfmandroid.ComposeScreen.waitForUi
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import java.time.DayOfWeek

/**
 * A colleague's open trade offered to the signed-in agent directly is listed in My Trades among the trades offered
 * to the agent and opens its review, which leads on: the offered shift to the preview of the colleague's shift,
 * the agent's shift to its preview, its trade button to the finalize screen.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TradeOfferedToMeTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aTradeOfferedToMeIsListedAndItsReviewLeadsOn() {
        // Blake offers the agent directly a Saturday shift (next week, before the agent's time off in the seed) for
        // one on that week's Friday.
        val saturday = StubColleague.nextWeek(DayOfWeek.SATURDAY)
        val friday = saturday.minusDays(1)
        val offered = StubColleague("blake", "u-blake").offer(saturday, receivingUserId = "u-agent", acceptable = listOf(StubColleague.dayWindow(friday))).getString("id")
        val agent = SignedInAgent()
        agent.activity.findViewById<View>(R.id.myTradesButton)!!.performClick()
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.myTrades }

        // Listed among the trades offered to the agent; it opens its review: from Blake, the agent's Friday to match.
        waitForUi { agent.node("trade_$offered") != null }
        assertNull(agent.node("offeredPlaceholder"))
        agent.click("trade_$offered")
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.destinationTradeReview }
        waitForUi { agent.node("nonMatchedTrade.matchingShifts[0].tradeButton") != null }
        assertEquals("From Blake Colleague", agent.node("offeredTradeSubHeadFromText")?.let { texts(it).joinToString() })

        // The offered shift opens the preview of Blake's shift in the trade; the agent's shift, its own preview;
        // its trade button, the finalize screen with that shift.
        agent.click("nonMatchedTrade.offeredShift.box")
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.destinationPreviewTradeUserShift }
        agent.activity.onBackPressedDispatcher.onBackPressed()
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.destinationTradeReview }
        // The agent's shift row carries no tag of its own: it is the tappable row showing Friday's date.
        val fridayDate = StubColleague.shiftTexts(friday, 9).first()
        fun fridayRow() = ComposeScreen.nodes(agent.activity).firstOrNull { SemanticsActions.OnClick in it.config && fridayDate in texts(it) }
        waitForUi { fridayRow() != null }
        click(fridayRow()!!)
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.destinationPreviewShift }
        agent.activity.onBackPressedDispatcher.onBackPressed()
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.destinationTradeReview }
        waitForUi { agent.node("nonMatchedTrade.matchingShifts[0].tradeButton") != null }
        agent.click("nonMatchedTrade.matchingShifts[0].tradeButton")
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.destinationFinalizeTrade }
        val finalize = Navigation.findNavController(agent.activity, R.id.nav_host_fragment).currentBackStackEntry!!
        assertEquals("sh_${friday}_u-agent", finalize.arguments!!.getString("shiftId"))
    }
}
