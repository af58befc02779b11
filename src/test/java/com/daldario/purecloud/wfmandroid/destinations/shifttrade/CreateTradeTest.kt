package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import android.view.View
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.daldario.purecloud.wfmandroid.ComposeScreen
import com.daldario.purecloud.wfmandroid.MainActivity
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.purecloud.wfmandroid.WFMApplication
import com.daldario.tempo.domain.entities.CacheAction
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.usecases.implementation.ScheduleUseCases
import com.daldario.purecloud.wfmandroid.destinations.tradereview.StubColleague
import com.fasterxml.jackson.databind.JsonNode
import korlibs.time.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import unnamed.ShowCreateTradeAction
import java.time.LocalDate

/**
 * The signed-in agent opens the create-trade screen for one of the stub's shifts (the day list's "show trade
 * detail"): with no day picked the trade can't be sent and the screen says why; picking a free Saturday lets it
 * go, the stub then holds the proposal and My Trades lists it. Reopened from there, the trade is updated and keeps
 * what it held; once cancelled, its form offers no action.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class CreateTradeTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server

        fun submitEnabled(activity: MainActivity) =
            ComposeScreen.node(activity, "submitButton")?.config?.getOrNull(SemanticsProperties.Disabled) == null

        fun circles(activity: MainActivity): List<SemanticsNode> =
            ComposeScreen.nodes(activity).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "weekCircle" }

        /** Opens the create-trade screen (the day list's "show trade detail") for the agent's Thursday shift of that week. */
        fun openCreateTrade(activity: MainActivity, week: LocalDate): String {
            val thursday = week.plusDays(3)
            val shiftId = "sh_${thursday}_u-agent"
            val di = (RuntimeEnvironment.getApplication() as WFMApplication).di.direct
            val shift = MatchingTradeTest.await {
                di.instance<ScheduleUseCases>()
                    .getMyShifts(Shift.Id(shiftId), Date(thursday.year, thursday.monthValue, thursday.dayOfMonth), CacheAction.USE_CACHE)
                    .getOrThrow()!!
            }
            Navigation.findNavController(activity, R.id.nav_host_fragment)
                .navigate(ShowCreateTradeAction(shift.scheduleId!!.value, shift.week.date, shiftId))
            ComposeScreen.waitForUi { circles(activity).size == 7 && ComposeScreen.node(activity, "shiftItem") != null }
            return shiftId
        }

        /** The week's circle of that day (its spoken full date starts with the day's name). */
        fun circle(activity: MainActivity, day: String): SemanticsNode = circles(activity).single { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { it.startsWith(day) }
        }

        fun pickSaturdayAndSubmit(activity: MainActivity) {
            ComposeScreen.click(circle(activity, "Saturday"))
            ComposeScreen.waitForUi { submitEnabled(activity) }
            ComposeScreen.click(ComposeScreen.node(activity, "submitButton")!!)
        }
    }

    @Test
    fun theAgentProposesATradeForAFreeDay() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()
        val week = StubColleague.weekStart(LocalDate.now(StubColleague.ZONE).plusDays(21))
        val shiftId = openCreateTrade(activity, week)

        // No day picked yet: the screen asks for one and the trade can't be sent.
        assertFalse(submitEnabled(activity))
        assertTrue(ComposeScreen.nodes(activity).any {
            ComposeScreen.texts(it) == listOf("Select at least one date you are willing to accept.")
        })

        pickSaturdayAndSubmit(activity)

        var trade: JsonNode? = null
        SignInDriver.waitFor { trade = stub.shiftTrades().firstOrNull { it.path("initiatingShiftId").asText() == shiftId }; trade != null }
        assertFalse(trade!!.path("oneSided").asBoolean())
        assertEquals(1, trade!!.path("acceptableIntervals").size())
        assertEquals("${week.plusDays(5)}", trade!!.path("acceptableIntervals")[0].asText().substring(0, 10))

        // The screen closes back to the schedule, whose button opens My Trades with the proposal in it.
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_schedule_v2 }
        activity.findViewById<View>(R.id.myTradesButton)!!.performClick()
        SignInDriver.waitFor { driver.currentDestination() == R.id.myTrades }
        val id = trade!!.path("id").asText()
        fun stored() = stub.shiftTrades().single { it.path("id").asText() == id }
        fun open(loaded: () -> Boolean = { circles(activity).size == 7 }) {
            ComposeScreen.waitForUi { ComposeScreen.node(activity, "trade_$id") != null }
            ComposeScreen.click(ComposeScreen.node(activity, "trade_$id")!!)
            ComposeScreen.waitForUi { ComposeScreen.node(activity, "cancelTrade") != null && loaded() }
        }

        // Opened again from My Trades it is updated: Saturday stands picked; Blake is chosen and Sunday added (the
        // two days make one window), and the stub holds the changed trade.
        open()
        assertEquals(listOf("Update trade"), ComposeScreen.texts(ComposeScreen.node(activity, "submitButton")!!))
        assertEquals(true, circle(activity, "Saturday").config.getOrNull(SemanticsProperties.Selected))
        ComposeScreen.click(ComposeScreen.node(activity, "selectUserRadio")!!)
        ComposeScreen.waitForUi { ComposeScreen.node(activity, "user_u-blake") != null }
        ComposeScreen.click(ComposeScreen.node(activity, "user_u-blake")!!)
        ComposeScreen.waitForUi { circles(activity).size == 7 }
        ComposeScreen.click(circle(activity, "Sunday"))
        ComposeScreen.waitForUi { circle(activity, "Sunday").config.getOrNull(SemanticsProperties.Selected) == true }
        ComposeScreen.click(ComposeScreen.node(activity, "submitButton")!!)
        SignInDriver.waitFor { stored().path("metadata").path("version").asInt() == 2 }
        val window = stored().path("acceptableIntervals")
        assertEquals(1, window.size())
        assertEquals("${week.plusDays(7)}", window[0].asText().substringAfter('/').substring(0, 10))

        // Opened once more, it shows both days and Blake; updated as it stands, the stub keeps them.
        open()
        assertEquals(listOf(true, true), listOf("Saturday", "Sunday").map { circle(activity, it).config.getOrNull(SemanticsProperties.Selected) })
        assertEquals(listOf("Blake Colleague"), ComposeScreen.texts(ComposeScreen.node(activity, "selectUserRadio")!!))
        ComposeScreen.waitForUi { submitEnabled(activity) }
        ComposeScreen.click(ComposeScreen.node(activity, "submitButton")!!)
        SignInDriver.waitFor { stored().path("metadata").path("version").asInt() == 3 }
        assertEquals("u-blake", stored().path("receivingUser").path("id").asText())
        assertEquals(window, stored().path("acceptableIntervals"))

        // Cancelled from its form and opened again, the form says why it can't change and offers neither update nor
        // cancel.
        open()
        ComposeScreen.click(ComposeScreen.node(activity, "cancelTrade")!!)
        SignInDriver.waitFor { stored().path("state").asText() == "Canceled" }
        open { ComposeScreen.nodes(activity).any { ComposeScreen.texts(it).contains("This trade is no longer valid.") } }
        assertFalse(submitEnabled(activity))
        assertTrue(SemanticsProperties.Disabled in ComposeScreen.node(activity, "cancelTrade")!!.config)
    }
}
