package unnamed

import korlibs.time.DateTimeRange

/** A published schedule of the business unit and the weeks it covers. */
data class PublishedSchedule(val id: ScheduleId, val range: DateTimeRange)
