package com.daldario.purecloud.wfmandroid.destinations.previewshift

import com.daldario.purecloud.wfmandroid.ComposeScreen.click
import com.daldario.purecloud.wfmandroid.ComposeScreen.node
import com.daldario.purecloud.wfmandroid.ComposeScreen.texts
import com.daldario.purecloud.wfmandroid.ComposeScreen.waitForUi
import android.view.View
import android.widget.TextView
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * A shift's preview, opened from the shift on the give-away screen that a tap on the shift's row in the day view
 * leads to: it lists the shift's activities in order, and its close button goes back to the schedule.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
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

        // In the day view, three days on to a working day, a row of the shift is tapped.
        SignInDriver.toWorkingDay(activity, 3)
        var row: View? = null
        // A shown row of the day list: a row of the day's shift.
        SignInDriver.waitFor {
            row = SignInDriver.shown(activity.window.decorView) { it.id == R.id.dayStatusName && (it as TextView).text == "On Queue" }
                ?.parent as View?
            row != null
        }
        row!!.performClick()
        // It opens the shift's give-away screen, whose shift opens the preview.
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
