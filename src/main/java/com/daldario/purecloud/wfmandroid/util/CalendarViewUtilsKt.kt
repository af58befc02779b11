/*
 * Converts calendar days between MaterialCalendarView's CalendarDay, packed Int keys and klock
 * Dates, and drives the calendar view. bindNavigation applies and commits a state edit, then uses
 * private fields found by reflection (looked up once, lazily) to replay the current page to the
 * view's own listener. month() turns month-change callbacks into a Flow of month keys.
 */
@file:JvmName("CalendarViewUtilsKt")
@file:JvmMultifileClass

package com.daldario.purecloud.wfmandroid.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.daldario.purecloud.wfmandroid.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.lang.reflect.Field
import korlibs.time.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

// Packs the day as year << 16 | month << 8 | day.
fun CalendarDay.toDayKey(): Int {
    val y = year
    val m = month
    // Example: 2024-03-15 gives 15 | 768 | 132644864 = 132645647.
    return day or (m shl 8) or (y shl 16)
}

// Packs the month as year << 4 | month.
fun CalendarDay.toMonthKey(): Int {
    val y = year
    val m = month
    // Only the low four bits of the month are kept. Example: 2024, month 3 gives 32384 | 3 =
    // 32387.
    return (m and 0xF) or (y shl 4)
}

/** The calendar day as a klock date. */
fun CalendarDay.toDate(): Date = Date(year, month, day)

/**
 * Expects a toDayKey-style value. The year and day are unpacked directly, and the month is read
 * through a klock Date built from the same Int. Example: for 132645647, shr 16 gives 2024 and and
 * 0xFF gives 15.
 */
fun Int.toCalendarDay(): CalendarDay {
    val date = Date(this)
    val y = this shr 16
    val m = date.month.index1
    val d = this and 0xFF
    return CalendarDay.from(y, m, d)
}

fun ((MaterialCalendarView.StateBuilder) -> Unit).bindNavigation(view: MaterialCalendarView) {
    // The edit is committed before the page is replayed, so the listener runs after the new state
    // is applied.
    val builder = view.state().edit()
    this(builder)
    builder.commit()
    // Re-sends the current page to the calendar's own listener so that its title and arrows refresh.
    val onPage = onPageChangeListenerField.value.get(view) as ViewPager.OnPageChangeListener
    val pager = viewPagerField.value.get(view) as ViewPager
    onPage.onPageSelected(pager.currentItem)
    // The !! throws if the view has no previous or next arrow with these ids.
    val prev = view.findViewById<View>(R.id.previous)!!
    val next = view.findViewById<View>(R.id.next)!!
    prev.contentDescription = view.context.getString(R.string.cal_previous_month)
    next.contentDescription = view.context.getString(R.string.cal_next_month)
}

fun MaterialCalendarView.month(): Flow<Int> = callbackFlow {
    // trySend does not suspend, and a send that fails is dropped.
    setOnMonthChangedListener { _, date -> trySend(date.toMonthKey()) }
    awaitClose { setOnMonthChangedListener(null) }
}

/**
 * The range includes childCount, and getChildAt returns null there; filterIsInstance removes that
 * null.
 */
fun MaterialCalendarView.findViewPager(): ViewPager? = (0..childCount).map { getChildAt(it) }.filterIsInstance<ViewPager>().firstOrNull()

/**
 * Takes the first declared field of a listener type. first throws if there is none.
 */
private val onPageChangeListenerField: Lazy<Field> = lazy {
    MaterialCalendarView::class.java.declaredFields
        .first { ViewPager.OnPageChangeListener::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }
}

private val viewPagerField: Lazy<Field> = lazy {
    MaterialCalendarView::class.java.declaredFields
        .first { ViewPager::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }
}
