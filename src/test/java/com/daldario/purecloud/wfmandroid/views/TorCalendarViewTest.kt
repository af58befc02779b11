/*
 * Builds a TorCalendarView in a bare Robolectric activity, limits it to a month either side of
 * today, puts it in range selection mode and gives it a time-off status source. It then finds
 * today's cell on the visible month page and sends raw touch events there: a quick down and up as
 * a tap, then a down held while the main looper advances two seconds before the up, as a long
 * press. Every date the view emits on dateClicks is collected through an unconfined coroutine
 * scope, so the checks read a list that was filled synchronously.
 */
package com.daldario.purecloud.wfmandroid.views

import android.app.Activity
import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmshared.presentation.entities.AvailableTimeOffStatus
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit

/** The time-off calendar: its header buttons, and taps and long presses reported as picked dates. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorCalendarViewTest {

    @Test
    fun tapsAndLongPressesPickDates() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val view = TorCalendarView(activity, null)
        activity.setContentView(view)
        val today = LocalDate.now()
        view.state().edit()
            .setMinimumDate(CalendarDay.from(today.minusMonths(1)))
            .setMaximumDate(CalendarDay.from(today.plusMonths(1)))
            .commit()
        view.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        view.timeOffStateSource = { AvailableTimeOffStatus.HOT }
        // Runs the main looper's pending work so the settings made above are applied before
        // anything is read.
        ShadowLooper.idleMainLooper()
        // The help button from the header layout is shown once a time-off source is set.
        assertEquals(View.VISIBLE, view.helpButton.visibility)

        val picked = mutableListOf<CalendarDay>()
        // Unconfined runs the collector on the emitting thread at once, so each picked date lands
        // in the list before the next line runs.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        view.dateClicks.onEach { picked.add(it) }.launchIn(scope)

        // single() makes the test fail unless the calendar holds exactly one ViewPager child.
        val pager = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<ViewPager>().single()
        // The page on screen is the child whose left edge equals the pager's current scroll
        // offset.
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left == pager.scrollX }
        val first = today.withDayOfMonth(1)
        // Counts the leading days of the previous month in today's grid; a month starting on
        // Wednesday (value 3) with Sunday first (value 7) gives (3 - 7 + 7) % 7 = 3.
        val back = (first.dayOfWeek.value - view.firstDayOfWeek.value + 7) % 7
        // With back 3 and today the 10th, index is 3 + 9 = 12: row 1, column 5.
        val index = ChronoUnit.DAYS.between(first.minusDays(back.toLong()), today).toInt()
        // Middle of column index % 7 of seven equal columns; for index 12, x = 5.5 * width / 7.
        val x = (index % 7 + 0.5f) * page.width / 7f
        // The extra row skips the page's top row, so index 12 gives y = 2.5 * height / 7.
        val y = (index / 7 + 1.5f) * page.height / 7f

        val t = SystemClock.uptimeMillis()
        // Down and up at the same point 50 ms apart make a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        val t2 = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(t2, t2, MotionEvent.ACTION_DOWN, x, y, 0))
        // The second press is held while the looper advances two seconds, so its long-press timer
        // fires before the up arrives.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        page.dispatchTouchEvent(MotionEvent.obtain(t2, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))

        // The tap and the long press both pick today; a tap does not select by itself.
        assertEquals(listOf(CalendarDay.from(today), CalendarDay.from(today)), picked)
        assertEquals(0, view.selectedDates.size)
        // Ends the collection started above.
        scope.cancel()
        assertNotNull(activity.findViewById<ViewGroup>(R.id.header))
    }
}
