/*
 * Drives a month calendar view inside a Robolectric activity and checks its state, paging,
 * selection, decorators, touch handling and accessibility nodes. Each test starts from calendar(),
 * which attaches the view to a window, makes Monday the first day of the week, allows dates from
 * two months before today to two months after, and idles the main looper so the pager lays out its
 * pages. shownMonthView picks the page of the current month by reading each page's private "month"
 * field, and cellCentre turns a date into touch coordinates on that page. The tests then work the
 * view through listeners, synthetic touch events and the page's accessibility node provider.
 */
package com.prolificinteractive.materialcalendarview

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.SystemClock
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** The stand-in month calendar: state, selection, decorators, taps, long presses and paging. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MaterialCalendarViewTest {

    /**
     * Read once per test instance, so every date and cell position in a test is relative to the
     * day the tests run.
     */
    private val today: LocalDate = LocalDate.now()

    private fun calendar(): MaterialCalendarView {
        // The month pager fills its pages only once it is attached to a window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = MaterialCalendarView(activity, null)
        activity.setContentView(view)
        // The edits apply only on commit. The two bounds are what clamp setCurrentDate and paging
        // in stateAndPaging.
        view.state().edit()
            .setFirstDayOfWeek(DayOfWeek.MONDAY)
            .setMinimumDate(CalendarDay.from(today.minusMonths(2)))
            .setMaximumDate(CalendarDay.from(today.plusMonths(2)))
            .commit()
        // Lets the window lay the calendar out.
        ShadowLooper.idleMainLooper()
        return view
    }

    private fun shownMonthView(view: MaterialCalendarView): View {
        // single() fails the test if the calendar has no ViewPager child or has more than one.
        val pager = (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<ViewPager>().single()
        val current = view.currentDate
        // The pager also holds the pages of neighbouring months, so the page is matched by its
        // "month" field against currentDate. first() throws if no page matches, for example when
        // nothing has been laid out yet.
        return (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { page -> page.javaClass.getDeclaredField("month").let { it.isAccessible = true; it[page] } == current }
    }

    /** The centre of the cell of a day of the shown month, in the month view's coordinates. */
    private fun cellCentre(view: MaterialCalendarView, page: View, day: LocalDate): Pair<Float, Float> {
        val first = day.withDayOfMonth(1)
        // back is the number of days from the week's first day to the 1st of the month. Example:
        // with Monday first and the 1st on a Wednesday, back = (3 - 1 + 7) % 7 = 2, and the 10th
        // gets index 2 + 9 = 11.
        val back = (first.dayOfWeek.value - view.firstDayOfWeek.value + 7) % 7
        val index = ChronoUnit.DAYS.between(first.minusDays(back.toLong()), day).toInt()
        val w = page.width / 7f
        val h = page.height / 7f
        // The page height is split into seven rows, and the first week row is centred at 1.5h, so
        // one row of height h sits above the weeks. Index 11 gives column 4 and week row 1, so the
        // centre is (4.5w, 2.5h).
        return Pair((index % 7 + 0.5f) * w, (index / 7 + 1.5f) * h)
    }

    @Test
    fun stateAndPaging() {
        val view = calendar()
        assertEquals(DayOfWeek.MONDAY, view.firstDayOfWeek)
        // currentDate is the first of the shown month, not today itself.
        assertEquals(CalendarDay.from(today.withDayOfMonth(1)), view.currentDate)
        val months = mutableListOf<CalendarDay>()
        // The listener is registered before goToNext, so the list records exactly the one month
        // change that the call causes.
        view.setOnMonthChangedListener { _, date -> months.add(date) }
        view.goToNext()
        assertEquals(listOf(CalendarDay.from(today.withDayOfMonth(1).plusMonths(1))), months)
        view.setCurrentDate(CalendarDay.from(today.plusYears(5)))
        // Clamped to the maximum date's month.
        assertEquals(CalendarDay.from(today.plusMonths(2).withDayOfMonth(1)), view.currentDate)
        assertNotNull(view.findViewById(view.resources.getIdentifier("header", "id", view.context.packageName)))
    }

    @Test
    fun selectionAndDecorators() {
        val view = calendar()
        // The end date is passed before the start date. The asserts show four days, today through
        // today+3 inclusive, with today first in the result.
        view.selectRange(CalendarDay.from(today.plusDays(3)), CalendarDay.from(today))
        assertEquals(4, view.selectedDates.size)
        assertEquals(CalendarDay.from(today), view.selectedDates.first())
        val decorated = mutableSetOf<CalendarDay>()
        view.addDecorators(object : DayViewDecorator {
            // shouldDecorate records each selected day that it is asked about. That side effect is
            // the only evidence the test has that the decorator ran.
            override fun shouldDecorate(day: CalendarDay) = view.selectedDates.contains(day).also { if (it) decorated.add(day) }
            override fun decorate(view: DayViewFacade) {
                view.setSelectionDrawable(ColorDrawable(0xFF00FF00.toInt()))
                view.addSpan(ForegroundColorSpan(0xFFFFFFFF.toInt()))
            }
        })
        val page = shownMonthView(view)
        // The page consults its decorators when it is drawn, so drawing it to an offscreen bitmap
        // is what fills the decorated set before the assert.
        page.draw(Canvas(Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)))
        assertTrue(decorated.contains(CalendarDay.from(today)))
        view.clearSelection()
        // After clearSelection, selectedDate is null.
        assertNull(view.selectedDate)
    }

    @Test
    fun tapsAndLongPresses() {
        val view = calendar()
        val tapped = mutableListOf<CalendarDay>()
        val pressed = mutableListOf<CalendarDay>()
        view.setOnDateChangedListener { _, date, selected -> if (selected) tapped.add(date) }
        view.setOnDateLongClickListener { _, date -> pressed.add(date) }
        val page = shownMonthView(view)
        // The coordinates come from the same grid arithmetic the page uses to place its cells, so
        // the touch lands on today's cell.
        val (x, y) = cellCentre(view, page, today)
        val t = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Down and up come 50 ms apart at the same point, which is short enough to count as a tap
        // rather than a long press.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertEquals(listOf(CalendarDay.from(today)), tapped)
        assertEquals(CalendarDay.from(today), view.selectedDate)

        val t2 = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(t2, t2, MotionEvent.ACTION_DOWN, x, y, 0))
        // Advancing the main looper 2000 ms while the finger stays down lets the long-press
        // timeout fire before the up event arrives.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS)
        page.dispatchTouchEvent(MotionEvent.obtain(t2, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        // Exactly one long-press callback arrived, and it carried today.
        assertEquals(listOf(CalendarDay.from(today)), pressed)

        view.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        view.setSelectedDate(CalendarDay.from(today))
        // Stepping two days forward before the 20th, or two days back otherwise, keeps the second
        // day inside the shown month. For example, the 19th gives the 21st and the 25th gives the
        // 23rd, so its cell is on the same page.
        val other = if (today.dayOfMonth < 20) today.plusDays(2) else today.minusDays(2)
        val (x2, y2) = cellCentre(view, page, other)
        val t3 = SystemClock.uptimeMillis()
        page.dispatchTouchEvent(MotionEvent.obtain(t3, t3, MotionEvent.ACTION_DOWN, x2, y2, 0))
        page.dispatchTouchEvent(MotionEvent.obtain(t3, t3 + 50, MotionEvent.ACTION_UP, x2, y2, 0))
        // In range mode, today was selected and the other day was tapped, giving a three-day
        // range, both ends included.
        assertEquals(3, view.selectedDates.size)
    }

    @Test
    fun accessibilityNodesDescribeAndClickDays() {
        val view = calendar()
        view.setDayFormatterContentDescription { day -> "day ${day.date}" }
        val page = shownMonthView(view)
        // The !! fails the test if the page exposes no accessibility node provider.
        val provider = page.accessibilityNodeProvider!!
        val first = today.withDayOfMonth(1)
        val back = (first.dayOfWeek.value - view.firstDayOfWeek.value + 7) % 7
        // The virtual view ids are grid indices, computed with the same arithmetic as cellCentre.
        val index = ChronoUnit.DAYS.between(first.minusDays(back.toLong()), today).toInt()
        val node = provider.createAccessibilityNodeInfo(index)!!
        assertEquals("day $today", node.contentDescription.toString())
        assertTrue(node.isClickable)
        val tapped = mutableListOf<CalendarDay>()
        view.setOnDateChangedListener { _, date, _ -> tapped.add(date) }
        // ACTION_CLICK on the virtual node must report success, fire the date listener and select
        // the day, just as a tap does.
        assertTrue(provider.performAction(index, android.view.accessibility.AccessibilityNodeInfo.ACTION_CLICK, null))
        assertEquals(listOf(CalendarDay.from(today)), tapped)
        assertEquals(CalendarDay.from(today), view.selectedDate)
    }
}
