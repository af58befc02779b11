/*
 * Wraps each emitted date range in a DateRangeChange and hands it, together with the request's
 * calendar view, to bindNavigation.
 */
package com.daldario.purecloud.wfmandroid.destinations.timeoff

import com.daldario.purecloud.wfmandroid.util.bindNavigation
import unnamed.DateRange
import unnamed.DateRangeChange
import unnamed.TorRequestBinding

class DateRangeBinder(private val binding: TorRequestBinding) {
    suspend fun emit(calendarEvent: DateRange) {
        bindNavigation(DateRangeChange(calendarEvent), binding.calendarView)
    }
}
