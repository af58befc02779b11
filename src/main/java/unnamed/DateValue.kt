package unnamed

import korlibs.time.TimeSpan
import korlibs.time.wrapped.WDate

/** The estimate of one full day of time off: how long it is and how much of it is paid. */
data class DateValue(
    val dateDate: WDate,
    val duration: TimeSpan,
    val payableDuration: TimeSpan,
    val flexible: Boolean,
)
