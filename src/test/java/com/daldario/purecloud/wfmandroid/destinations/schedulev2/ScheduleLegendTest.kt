/*
 * Signs in, takes the schedule fragment as the nav host's primary navigation fragment, and waits
 * until its running-late button exists and its refresh spinner has stopped. It then opens the
 * legend from the calendar's help button. The legend is found as a DialogFragment tagged
 * "schedule_legend" in the schedule's child fragment manager. The test checks two of its rows and
 * closes it with the dismiss_dialog view.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daldario.purecloud.wfmandroid.AppStartTest
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.purecloud.wfmandroid.views.ScheduleCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode

/**
 * The calendar's help button shows the schedule legend; its possible-shift row is there while possible shifts
 * are on (the stub turns them on), and the dialog's button closes it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ScheduleLegendTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun theHelpButtonShowsTheLegend() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()
        // The cast fails the test at once if the primary navigation fragment is not the schedule.
        val schedule = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as DestinationScheduleV2
        // The possible-shift row follows the toggle, which the first load reads.
        SignInDriver.waitFor { schedule.view?.findViewById<View>(R.id.runningLateButton) != null && !isLoading(schedule) }

        activity.findViewById<ScheduleCalendarView>(R.id.calendarView)!!.helpButton.performClick()
        SignInDriver.idle()
        // The tag lookup goes through the schedule's own child fragment manager; the cast fails
        // the test if no fragment has that tag.
        val legend = schedule.childFragmentManager.findFragmentByTag("schedule_legend") as DialogFragment
        val content = legend.requireView()
        assertEquals(View.VISIBLE, content.findViewById<View>(R.id.possibleShiftRow)!!.visibility)
        assertEquals(View.VISIBLE, content.findViewById<View>(R.id.actualScheduleRow)!!.visibility)
        assertTrue(AppStartTest.texts(content).isNotEmpty())
        println("Legend texts: " + AppStartTest.texts(content).joinToString(" | "))

        content.findViewById<TextView>(R.id.dismiss_dialog)!!.performClick()
        SignInDriver.idle()
        // A null lookup after idling shows that the dismiss click removed the dialog fragment, not
        // just hid its view.
        assertNull(schedule.childFragmentManager.findFragmentByTag("schedule_legend"))
    }

    /**
     * True only while the refresh view exists and is refreshing; a schedule without a view counts
     * as not loading.
     */
    private fun isLoading(schedule: DestinationScheduleV2): Boolean =
        schedule.view?.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshView)?.isRefreshing == true
}
