package com.daldario.purecloud.wfmandroid.destinations.previewshift

import com.daldario.purecloud.wfmandroid.ComposeScreen.click
import com.daldario.purecloud.wfmandroid.ComposeScreen.node
import com.daldario.purecloud.wfmandroid.ComposeScreen.texts
import com.daldario.purecloud.wfmandroid.ComposeScreen.waitForUi
import android.view.View
import android.view.ViewGroup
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

        // In the day view, three days on to a working day (the stub's agent works weekdays), a row of the shift is
        // tapped.
        val title = activity.findViewById<TextView>(R.id.titleText)!!
        SignInDriver.waitFor { title.text.isNotEmpty() }
        var moves = 0
        while (moves++ < 3 || title.text.startsWith("Saturday") || title.text.startsWith("Sunday")) {
            val shown = title.text.toString()
            activity.findViewById<View>(R.id.nextSpan)!!.performClick()
            SignInDriver.waitFor { title.text.toString() != shown }
        }
        var row: View? = null
        SignInDriver.waitFor { row = shownRow(activity.window.decorView); row != null }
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

    /** A shown row of the day list: a row of the day's shift. */
    private fun shownRow(view: View): View? = when {
        !view.isShown -> null
        view.id == R.id.dayStatusName && (view as TextView).text == "On Queue" -> view.parent as View
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownRow(view.getChildAt(it)) }
        else -> null
    }
}
