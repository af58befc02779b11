package com.daldario.tempo.domain.entities

import korlibs.time.Date
import korlibs.time.DateTime
import korlibs.time.DateTimeRange
import korlibs.time.minutes
import korlibs.time.wrapped.WDate
import unnamed.ScheduleId

/**
 * One scheduled shift (or full-day time off) of the user. start is the shift's start in UTC;
 * weekStart is the first day of the schedule week the shift belongs to.
 */
data class Shift(
    val id: Id,
    val scheduleId: ScheduleId?,
    val scheduleType: ScheduleType,
    val start: DateTime,
    val lengthMinutes: Int,
    val paidMinutes: Int,
    val weekStart: Date,
    val activities: List<Activity2>,
) {
    val week: ShiftWeek get() = ShiftWeek(WDate(weekStart))

    /** From the start to the end of the shift. */
    val interval: DateTimeRange get() = DateTimeRange(start, start + lengthMinutes.minutes)

    data class Id(@JvmField val value: String)

    data class Start(val dateTime: DateTime)

    data class ShiftWeek(val date: WDate)

    enum class ScheduleType {
        SHIFT,
        FULL_DAY_TIME_OFF
    }
}

/** Whether this range, read as wall-clock times of the device's zone, meets the shift. */
fun DateTimeRange.intersectsWithLocal(shift: Shift): Boolean =
    DateTimeRange(shift.interval.from.local.local, shift.interval.to.local.local).intersectsWith(this)
