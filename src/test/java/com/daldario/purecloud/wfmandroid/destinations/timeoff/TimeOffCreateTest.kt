package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.ComposeScreen.click
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.daldario.purecloud.wfmandroid.StubServerRule
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.daldario.purecloud.wfmandroid.AppStartTest
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.views.TorCalendarView
import com.fasterxml.jackson.databind.JsonNode
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.slider.Slider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.fragment.app.DialogFragment
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Creating time-off requests from the started, signed-in app: from the list's add button, an activity code,
 * days on the calendar (two full days, then a partial day with its start and duration), notes, the two steps
 * of the wizard; the stub then holds each request and the list shows it. With no day chosen the step button
 * stays disabled and nothing is sent. A request on a fully booked day joins the waitlist and its details show
 * its place; a request on a day already requested is refused with the overlap message.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TimeOffCreateTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
        private val stub get() = stubServer.server
    }

    private val today: LocalDate = LocalDate.now(ZoneId.systemDefault())

    private fun openCreate(driver: SignInDriver, root: View) {
        root.findViewById<BottomNavigationView>(R.id.bottomNav)!!.selectedItemId = R.id.fragment_destination_time_off
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off }
        SignInDriver.waitFor { root.findViewById<View>(R.id.addTorButton)?.isShown == true }
        root.findViewById<View>(R.id.addTorButton)!!.performClick()
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off_create }
        SignInDriver.waitFor { (root.findViewById<Spinner>(R.id.typeSpinner)?.adapter?.count ?: 0) > 0 }
    }

    private fun chooseCode(root: View, name: String) {
        val spinner = root.findViewById<Spinner>(R.id.typeSpinner)!!
        val index = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == name }
        spinner.setSelection(index)
        SignInDriver.idle()
    }

    /** Taps the day's cell on the calendar's month page, turning to the day's month first. */
    private fun tapDay(root: View, date: LocalDate) {
        val view = root.findViewById<TorCalendarView>(R.id.calendarView)!!
        while (YearMonth.from(view.currentDate.date) < YearMonth.from(date)) {
            view.goToNext()
            SignInDriver.idle()
        }
        val pager = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<ViewPager>().single()
        // The shown month's page (the pager's scroll to it is not drawn here).
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.currentItem * pager.width }
        val first = date.withDayOfMonth(1)
        val back = (first.dayOfWeek.value - view.firstDayOfWeek.value + 7) % 7
        val index = ChronoUnit.DAYS.between(first.minusDays(back.toLong()), date).toInt()
        val x = (index % 7 + 0.5f) * page.width / 7f
        val y = (index / 7 + 1.5f) * page.height / 7f
        val t = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // A second tap soon after would count as a double tap, which picks no day.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    private fun stepForward(root: View) {
        val button = root.findViewById<View>(R.id.stepForwardButton)!!
        SignInDriver.waitFor { button.isEnabled }
        button.performClick()
        SignInDriver.idle()
    }

    /** Picks the partial day's start hour on the start-time button's picker, and its length in minutes. */
    private fun partialDay(root: View, hour: Int, minutes: Float) {
        root.findViewById<View>(R.id.startTimeButton)!!.performClick()
        SignInDriver.idle()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(hour, 0)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        SignInDriver.idle()
        root.findViewById<Slider>(R.id.torDurationSlider)!!.value = minutes
        SignInDriver.idle()
    }

    /** The semantics nodes of every composition under the view. */
    private fun nodes(view: View): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun collect(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(view)
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun request(notes: String): JsonNode? = stub.timeOffRequests().firstOrNull { it.path("notes").asText() == notes }

    @Test
    fun aTwoDayAndAPartialDayRequestAreHeldAndListed() {
        val screens = TimeOffScreens()
        screens.signIn()
        val driver = screens.driver
        val activity = driver.main.get()
        val root = screens.root
        val before = stub.timeOffRequests().size

        // Two full days.
        openCreate(driver, root)
        chooseCode(root, "Vacation")
        // The calendar's help button shows the legend with its scale; its button closes it.
        root.findViewById<TorCalendarView>(R.id.calendarView)!!.helpButton.performClick()
        SignInDriver.idle()
        val legend = activity.supportFragmentManager.findFragmentByTag("CalendarLegendDialog") as DialogFragment
        assertEquals(View.VISIBLE, legend.requireView().findViewById<View>(R.id.scale_compose_view)!!.visibility)
        legend.requireView().findViewById<View>(R.id.dismiss_dialog)!!.performClick()
        SignInDriver.idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("CalendarLegendDialog"))
        // With no day chosen the step button stays off.
        assertFalse(root.findViewById<View>(R.id.stepForwardButton)!!.isEnabled)
        // Two working days of the agent's (Monday to Friday) some days ahead, clear of the stub's requests.
        var first = today.plusDays(5)
        while (first.dayOfWeek > DayOfWeek.THURSDAY) first = first.plusDays(1)
        tapDay(root, first)
        tapDay(root, first.plusDays(1))
        root.findViewById<android.widget.EditText>(R.id.notesEditText)!!.setText("Family trip")
        stepForward(root)
        // The check step shows the server's answers: both days have room, and the estimate of their paid time
        // (two working days of eight paid hours).
        val noWaitlist = root.findViewById<TextView>(R.id.noWaitListPositionText)!!
        val paid = root.findViewById<TextView>(R.id.payableTextView)!!
        SignInDriver.waitFor { noWaitlist.visibility == View.VISIBLE && paid.visibility == View.VISIBLE }
        assertEquals("Estimated paid: 16:00", paid.text.toString())
        // And the scale of the request against the code's balance.
        SignInDriver.waitFor { root.findViewById<View>(R.id.scale_context_compose_view)!!.visibility == View.VISIBLE }
        assertTrue(nodes(root.findViewById(R.id.scale_context_compose_view)!!).any {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Requested hours, 16:00") })
        stepForward(root)
        SignInDriver.waitFor { request("Family trip") != null }
        val fullDays = request("Family trip")!!
        assertEquals("ac-vacation", fullDays.path("activityCodeId").asText())
        assertEquals(listOf(first.toString(), first.plusDays(1).toString()), fullDays.path("fullDayManagementUnitDates").map { it.asText() })

        // Back on the list, which shows the new request's first day.
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off }
        val listed = first.format(DateTimeFormatter.ofPattern("M/d/yyyy"))
        try {
            SignInDriver.waitFor(10) { AppStartTest.texts(root).any { listed in it } }
        } finally {
            println("Time-off list texts: " + AppStartTest.texts(root).joinToString(" | "))
        }

        // A partial day: 10:00 for four hours.
        root.findViewById<View>(R.id.addTorButton)!!.performClick()
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off_create }
        SignInDriver.waitFor { (root.findViewById<Spinner>(R.id.typeSpinner)?.adapter?.count ?: 0) > 0 }
        chooseCode(root, "Sick Leave")
        root.findViewById<SwitchCompat>(R.id.fullDaySwitch)!!.isChecked = false
        SignInDriver.idle()
        val partial = first.plusDays(3)
        tapDay(root, partial)
        tapDay(root, partial)
        // Without a start time a partial day can't be sent.
        assertFalse(root.findViewById<View>(R.id.stepForwardButton)!!.isEnabled)
        partialDay(root, 10, 240f)
        root.findViewById<android.widget.EditText>(R.id.notesEditText)!!.setText("Appointment")
        stepForward(root)
        // Its check step shows the hours asked for.
        SignInDriver.waitFor { root.findViewById<View>(R.id.scale_context_compose_view)!!.visibility == View.VISIBLE }
        SignInDriver.waitFor { nodes(root.findViewById(R.id.scale_context_compose_view)!!).any {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Requested hours, 4:00") } }
        // The check step's breakdown: the day opens its editor, where its time off becomes three hours.
        SignInDriver.waitFor { nodes(root).any { it.config.getOrNull(SemanticsProperties.TestTag) == "breakdownItem" } }
        click(nodes(root).first { it.config.getOrNull(SemanticsProperties.TestTag) == "breakdownItem" })
        val sheet = activity.supportFragmentManager.findFragmentByTag("EditBreakDownDialog") as DialogFragment
        val sheetRoot = sheet.dialog!!.window!!.decorView
        SignInDriver.waitFor { nodes(sheetRoot).any { SemanticsActions.SetProgress in it.config } }
        nodes(sheetRoot).first { SemanticsActions.SetProgress in it.config }.config[SemanticsActions.SetProgress].action!!.invoke(180f)
        SignInDriver.idle()
        click(nodes(sheetRoot).first { SemanticsActions.OnClick in it.config &&
            it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == "Next" })
        SignInDriver.waitFor { activity.supportFragmentManager.findFragmentByTag("EditBreakDownDialog") == null }
        stepForward(root)
        SignInDriver.waitFor { request("Appointment") != null }
        val partialDay = request("Appointment")!!
        assertEquals(240, partialDay.path("dailyDurationMinutes").asInt())
        assertEquals(listOf(180), partialDay.path("durationMinutes").map { it.asInt() })
        val start = Instant.parse(partialDay.path("partialDayStartDateTimes").path(0).asText()).atZone(ZoneId.systemDefault())
        assertEquals(partial, start.toLocalDate())
        assertEquals(10, start.hour)
        assertEquals(before + 2, stub.timeOffRequests().size)
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off }

        // Nine hours on the day that Blake's full day half fills: the request joins the waitlist, and its details
        // show its place there.
        val booked = LocalDate.now(ZoneId.of("America/New_York")).plusDays(30)
        openCreate(driver, root)
        chooseCode(root, "Vacation")
        root.findViewById<SwitchCompat>(R.id.fullDaySwitch)!!.isChecked = false
        SignInDriver.idle()
        tapDay(root, booked)
        tapDay(root, booked)
        partialDay(root, 12, 540f)
        stepForward(root)
        val position = root.findViewById<TextView>(R.id.estimatedWaitListPositionText)!!
        SignInDriver.waitFor { position.isShown }
        assertEquals("Estimated waitlist position: 1", position.text.toString())
        stepForward(root)
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off }
        SignInDriver.waitFor(15) { screens.texts().contains(screens.day(30)) }
        screens.tap(screens.day(30))
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off_details }
        try {
            SignInDriver.waitFor(15) { screens.texts().contains("Estimated waitlist position: 1st") }
        } finally {
            screens.record("waitlisted-details")
        }

        // A full day on one of the agent's approved days (14 and 15 days ahead) is refused as an overlap.
        activity.onBackPressedDispatcher.onBackPressed()
        SignInDriver.waitFor { driver.currentDestination() == R.id.fragment_destination_time_off }
        openCreate(driver, root)
        chooseCode(root, "Vacation")
        val approved = LocalDate.now(ZoneId.of("America/New_York")).plusDays(14)
        tapDay(root, approved)
        tapDay(root, approved)
        stepForward(root)
        stepForward(root)
        SignInDriver.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals("A request for these dates already exists.", message)
    }
}
