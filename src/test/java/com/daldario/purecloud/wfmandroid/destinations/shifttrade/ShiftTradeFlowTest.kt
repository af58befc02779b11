package com.daldario.purecloud.wfmandroid.destinations.shifttrade

import com.daldario.purecloud.wfmandroid.ComposeScreen.click
import com.daldario.purecloud.wfmandroid.ComposeScreen.node
import com.daldario.purecloud.wfmandroid.ComposeScreen.waitForUi
import android.content.DialogInterface
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.Navigation
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.fasterxml.jackson.databind.JsonNode
import korlibs.time.Date
import korlibs.time.wrapped.WDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import unnamed.ShowConfirmShiftDropDirections
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import org.robolectric.shadows.ShadowDialog

/**
 * The signed-in agent gives away a shift from the confirm-drop screen (the stub then holds an open one-sided
 * trade of it) and finds that trade among its pending ones in My Trades, opened from the schedule's button.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ShiftTradeFlowTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server

        /** A working day of the agent's (weekdays, 09:00 in the unit's zone) more than a week ahead. */
        fun workingDay(daysAhead: Long): LocalDate {
            var day = LocalDate.now(ZoneId.of("America/New_York")).plusDays(daysAhead)
            while (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY) day = day.plusDays(1)
            return day
        }
    }

    @Test
    fun aDroppedShiftIsOfferedInMyTrades() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()

        // The day list's drop option, for the agent's shift ten days ahead.
        val day = workingDay(10)
        val shiftId = "sh_${day}_u-agent"
        Navigation.findNavController(activity, R.id.nav_host_fragment)
            .navigate(ShowConfirmShiftDropDirections(shiftId, WDate(Date(day.year, day.monthValue, day.dayOfMonth))))
        waitForUi { node(activity, "dropShiftButton")?.config?.getOrNull(SemanticsProperties.Disabled) == null &&
            node(activity, "shiftItem") != null }
        click(node(activity, "dropShiftButton")!!)

        var trade: JsonNode? = null
        SignInDriver.waitFor { trade = stub.shiftTrades().firstOrNull { it.path("initiatingShiftId").asText() == shiftId }; trade != null }
        assertEquals("Unmatched", trade!!.path("state").asText())
        assertEquals("u-agent", trade!!.path("initiatingUser").path("id").asText())
        // Given away: nobody asked for and no shift wanted back.
        assertTrue(trade!!.path("receivingUser").isMissingNode)
        assertTrue(trade!!.path("oneSided").asBoolean())

        // The drop returns to the schedule with a dialog that only its button closes; the schedule's button opens My Trades.
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_schedule_v2 }
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignInDriver.idle()
        activity.findViewById<View>(R.id.myTradesButton)!!.performClick()
        SignInDriver.waitFor { driver.currentDestination() == R.id.myTrades }
        val id = trade!!.path("id").asText()
        waitForUi { node(activity, "trade_$id") != null }
        assertTrue(node(activity, "pendingPlaceholder") == null)
    }
}
