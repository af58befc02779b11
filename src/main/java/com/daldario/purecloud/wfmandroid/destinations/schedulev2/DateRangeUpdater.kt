/*
 * Passes a date-range request straight to the schedule destination, with no change or check of its
 * own.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import korlibs.time.Date
import unnamed.RequestParams

@Suppress("FunctionName")
private class DateRangeUpdater(
    private val destination: DestinationScheduleV2
) {
    fun update(dateRange: RequestParams<Date>) {
        destination.updateDateRange(dateRange)
    }
}
