package unnamed

import korlibs.time.TimeSpan
import korlibs.time.wrapped.WDateTime

/** The estimate of one partial day of time off, starting at dateTime. */
data class DateTimeValue(
    val dateTime: WDateTime,
    val duration: TimeSpan,
    val payableDuration: TimeSpan,
    val flexible: Boolean,
)
