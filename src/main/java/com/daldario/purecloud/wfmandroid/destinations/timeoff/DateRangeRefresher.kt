package com.daldario.purecloud.wfmandroid.destinations.timeoff

import korlibs.time.Date
import unnamed.TorRequestBinding

/**
 * Refreshes the calendar view whenever the selected date range changes.
 */
internal class DateRangeRefresher(private val binding: TorRequestBinding) {
    operator fun invoke(range: ClosedRange<Date>?) {
        // The range itself is unused; every emission, null included, triggers this call.
        binding.calendarView.invalidateDecorators()
    }
}
