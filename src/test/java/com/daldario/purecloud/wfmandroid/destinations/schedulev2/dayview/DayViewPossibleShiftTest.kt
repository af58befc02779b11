package com.daldario.purecloud.wfmandroid.destinations.schedulev2.dayview

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.daldario.purecloud.wfmandroid.AppStartTest
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.SignInDriver
import com.daldario.purecloud.wfmandroid.StubServerRule
import com.daldario.purecloud.wfmandroid.views.ScheduleCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters

/**
 * A working day past the published schedule, picked in the schedule's calendar: the day view lists the stub's
 * possible shift of that day, and no header text shows an unformatted placeholder.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DayViewPossibleShiftTest {

    companion object {
        @ClassRule
        @JvmField
        val stubServer = StubServerRule()
    }

    @Test
    fun aDayWithAPossibleShiftListsIt() {
        val driver = SignInDriver()
        val activity = driver.signInToSchedule()
        val root = activity.window.decorView

        // The stub publishes eight weeks ahead; the Wednesday of the tenth week has only a possible shift.
        val day = LocalDate.now(ZoneId.of("America/New_York")).with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            .plusWeeks(10).plusDays(2)
        val calendar = activity.findViewById<ScheduleCalendarView>(R.id.calendarView)!!
        // The calendar turns to the day's month (without the arrows' animation) and the day is tapped.
        calendar.setCurrentDate(day)
        SignInDriver.idle()
        val pager = (0 until calendar.childCount).map { calendar.getChildAt(it) }.filterIsInstance<ViewPager>().single()
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        val first = day.withDayOfMonth(1)
        val back = (first.dayOfWeek.value - calendar.firstDayOfWeek.value + 7) % 7
        val index = ChronoUnit.DAYS.between(first.minusDays(back.toLong()), day).toInt()
        page.accessibilityNodeProvider.performAction(index, AccessibilityNodeInfo.ACTION_CLICK, null)

        SignInDriver.waitFor { rowNames(root).isNotEmpty() }
        println("Day view texts: " + AppStartTest.texts(root).joinToString(" | "))
        assertEquals(listOf(activity.getString(R.string.schedule_possible_shift_calendar)), rowNames(root))
        assertFalse(AppStartTest.texts(root).any { it.contains("%1$") })
    }

    /** The names on the shown rows of the day list. */
    private fun rowNames(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view.id == R.id.dayStatusName -> listOf((view as TextView).text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { rowNames(view.getChildAt(it)) }
        else -> emptyList()
    }
}
