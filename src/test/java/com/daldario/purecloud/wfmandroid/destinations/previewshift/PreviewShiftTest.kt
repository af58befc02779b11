package com.daldario.purecloud.wfmandroid.destinations.previewshift

import com.daldario.purecloud.wfmandroid.ComposeScreen.click
import com.daldario.purecloud.wfmandroid.ComposeScreen.node
import com.daldario.purecloud.wfmandroid.ComposeScreen.texts
import com.daldario.purecloud.wfmandroid.ComposeScreen.waitForUi
import androidx.navigation.Navigation
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import korlibs.time.Date
import korlibs.time.wrapped.WDate
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import unnamed.ShowConfirmShiftDropDirections
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId

/**
 * A shift's preview, opened from the shift on the give-away screen the day list leads to: it lists the shift's
 * activities in order, and its close button goes back to the schedule.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
class PreviewShiftTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun theShiftsActivitiesAreListedInOrder() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()

        // The agent works weekdays from 09:00 (the stub's "day" pattern).
        var day = LocalDate.now(ZoneId.of("America/New_York")).plusDays(3)
        while (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY) day = day.plusDays(1)
        Navigation.findNavController(activity, R.id.nav_host_fragment)
            .navigate(ShowConfirmShiftDropDirections("sh_${day}_u-agent", WDate(Date(day.year, day.monthValue, day.dayOfMonth))))
        waitForUi { node(activity, "shiftItem") != null }
        click(node(activity, "shiftItem")!!)
        SignInDriver.waitFor { driver.currentDestination() == R.id.destinationPreviewShift }

        waitForUi { node(activity, "activity[7]") != null }
        val names = (0..7).map { texts(node(activity, "activity[$it]")!!).first() }
        assertEquals(
            listOf("On Queue", "Break", "On Queue", "Meal", "On Queue", "Team Meeting", "Break", "On Queue"),
            names
        )

        // Closing the preview goes back to the schedule (no My Trades on the way).
        click(node(activity, "cancelButton")!!)
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_schedule_v2 }
    }
}
