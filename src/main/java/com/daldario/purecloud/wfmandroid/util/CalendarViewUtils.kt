/*
 * Converts MaterialCalendarView's CalendarDay values to packed Int keys and back toward korlibs
 * Date values, and drives the calendar view itself. It can set or clear a selected date range,
 * edit view state through a builder, and expose month changes as a Flow. The two reflected private
 * fields are looked up once, lazily, and shared by every configure call.
 */
@file:JvmName("CalendarViewUtilsKt")
@file:JvmMultifileClass

package com.daldario.purecloud.wfmandroid.util

import androidx.viewpager.widget.ViewPager
import com.daldario.purecloud.wfmshared.util.coroutines.checkMainThread
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import korlibs.time.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import java.lang.reflect.Field

/**
 * Year sits above bit 16, month in bits 8 to 15 and day in the low 8 bits; for example, year 2024,
 * month 3, day 5 gives (2024 shl 16) or (3 shl 8) or 5.
 */
fun CalendarDay.toPackedYearMonthDay(): Int {
    return ((date.year shl 16)
            or ((date.monthValue shl 8))
            or (date.dayOfMonth))
}

/**
 * Month 1 to 12 fits in the low 4 bits under the year shifted by 4; for example, month 12 adds
 * 0xC.
 */
fun CalendarDay.toPackedMonthDay(): Int {
    return ((date.year shl 4) or (date.monthValue and 0xF))
}

/**
 * The year is read from the bits above 16, where toPackedYearMonthDay stores it, and the month
 * comes from a Date built on the same Int.
 */
fun Int.toPackedMonthDayFromInt(): Int {
    return (((this.shr(16)) shl 4) or (Date(this).month.index1 and 0xF))
}

/**
 * The lookup is lazy, so reflection and setAccessible run only on the first configure call.
 */
private val pageChangeListenerField: Lazy<Field> = lazy {
    MaterialCalendarView::class.java.getDeclaredField("pageChangeListener").apply {
        this.isAccessible = true
    }
}

private val viewPagerField: Lazy<Field> = lazy {
    MaterialCalendarView::class.java.getDeclaredField("pager").apply {
        this.isAccessible = true
    }
}

fun MaterialCalendarView.setSelectedRange(range: ClosedRange<Date>?) {
    // A null range clears the selection instead of selecting anything.
    if (range == null) {
        clearSelection()
    } else {
        selectRange(
            range.start.encoded.toCalendarDay(),
            range.endInclusive.encoded.toCalendarDay()
        )
    }
}

/**
 * This trick allows us to deeply configure view in place through its state builder.
 *
 * This trick requires invalidation of index: the current pager item is re-selected
 * through the view's private page change listener.
 */
fun MaterialCalendarView.configure(builder : MaterialCalendarView.StateBuilder.() -> Unit) {
    // The builder edits a copy taken from state(), and nothing reaches the view until commit.
    val helper = state().edit().also(builder)
    helper.commit()
    (pageChangeListenerField.value[this] as ViewPager.OnPageChangeListener)
        .onPageSelected((viewPagerField.value[this] as ViewPager).currentItem)
}

fun MaterialCalendarView.monthFlow(): Flow<CalendarDay> = callbackFlow {
    // Collection must start on the main thread, since it installs a view listener.
    checkMainThread()
    // The current month is emitted first, so collectors get a value before any page change.
    trySend(currentDate)

    // This replaces any other month listener on the view, and closing the flow sets it back to
    // null.
    setOnMonthChangedListener { view, date ->
        if (!isClosedForSend) trySend(date)
    }

    awaitClose { setOnMonthChangedListener(null) }
}
