package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.util.toCalendarDay
import com.daldario.purecloud.wfmandroid.views.TorCalendarView
import korlibs.time.Date

/**
 * Applies the selected date range to the calendar, clearing the selection when there is none.
 */
internal class CalendarRangeUpdater(private val calendarView: TorCalendarView) : (ClosedRange<Date>?) -> Unit {
    override fun invoke(range: ClosedRange<Date>?) {
        calendarView.apply {
            // A null range takes the first branch, so toCalendarDay is only called when both ends
            // exist.
            if (range == null) {
                clearSelection()
            } else {
                selectRange(range.start.encoded.toCalendarDay(), range.endInclusive.encoded.toCalendarDay())
            }
        }
    }
}
