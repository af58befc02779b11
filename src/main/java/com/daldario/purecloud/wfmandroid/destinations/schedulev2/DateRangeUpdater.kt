package com.daldario.purecloud.wfmandroid.destinations.schedulev2

import unnamed.DateRange

@Suppress("FunctionName")
private class DateRangeUpdater(
    private val destination: DestinationScheduleV2
) {
    /**
     * Forwards each range to the destination as it is, with no checks.
     */
    fun update(dateRange: DateRange) {
        destination.updateDateRange(dateRange)
    }
}
