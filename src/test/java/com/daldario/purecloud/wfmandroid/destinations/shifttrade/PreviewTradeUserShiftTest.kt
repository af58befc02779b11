/*
 * A colleague offers next week's Saturday shift against the stub server. The test opens the
 * finalize screen straight at that trade, taps the offered shift and lands on the colleague's
 * shift preview. It then checks how many activities the preview shows and the text of the first
 * one. Finally it confirms the trade is still unmatched on the server.
 */
package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.purecloud.wfmandroid.destinations.tradereview.SignedInAgent
import com.daldario.purecloud.wfmandroid.destinations.tradereview.StubColleague
import com.daldario.purecloud.wfmandroid.destinations.tradereview.TradeReviewTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import unnamed.ConfirmAddActionArgs
import java.time.DayOfWeek

/**
 * Previewing the shift a colleague offers, as the signed-in agent against the stub server: from the finalize
 * screen, the offered shift opens the preview of the colleague's shift with its activities.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PreviewTradeUserShiftTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server
    }

    @Test
    fun theOfferedShiftsActivitiesAreShown() {
        val saturday = StubColleague.nextWeek(DayOfWeek.SATURDAY)
        val tradeId = StubColleague("blake", "u-blake").offer(saturday).getString("id")
        val agent = SignedInAgent()

        val week = TradeReviewTest.week(saturday)
        // The args carry the encoded week date, the schedule id ("ws_" plus the week start) and
        // the trade id, with no shift of the agent's to give.
        Navigation.findNavController(agent.activity, R.id.nav_host_fragment)
            .navigate(ConfirmAddActionArgs(week.date.value.encoded, "ws_" + StubColleague.weekStart(saturday), tradeId))
        SignInDriver.waitFor { agent.node("receivingShift") != null }
        agent.click("receivingShift")
        SignInDriver.waitFor { agent.driver.currentDestination() == R.id.destinationPreviewTradeUserShift }

        // Blake's "late" pattern: seven activities, the first on queue.
        SignInDriver.waitFor { agent.node("activity[6]") != null }
        // With activity[6] present and activity[7] absent, the list holds exactly seven
        // activities, indices 0 to 6.
        assertTrue(agent.node("activity[7]") == null)
        // The Text property holds a list of strings; orEmpty turns a node without text into "",
        // which fails the next check with that text as the message.
        val first = agent.node("activity[0]")!!.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ")
        assertTrue(first, first.startsWith("On Queue"))
        // Previewing leaves the trade unmatched on the server.
        assertEquals("Unmatched", stub.shiftTrades().first { it.path("id").asText() == tradeId }.path("state").asText())
    }
}
