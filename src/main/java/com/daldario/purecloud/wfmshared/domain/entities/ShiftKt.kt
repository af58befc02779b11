/*
 * Extension helpers place a Shift on local calendar days and on a time range. Every helper
 * converts startDate with toLocal first, so the results follow the local zone. isOnDate and
 * intersectsWith build on startingDate, endingDate and range.
 */
@file:JvmName("ShiftKt")

package com.daldario.purecloud.wfmshared.domain.entities

import com.daldario.purecloud.wfmshared.util.toLocal
import com.soywiz.klock.Date
import com.soywiz.klock.DateTimeRange
import com.soywiz.klock.minutes

val Shift.startingDate: Date
    get() = startDate.toLocal().date

// One minute is subtracted so a shift ending exactly at midnight belongs to the previous day
val Shift.endingDate: Date
    get() = (startDate.toLocal() + lengthInMinutes.minutes - 1.minutes).date

val Shift.range: DateTimeRange
    get() {
        val start = startDate.toLocal()
        // The range ends at the exact end instant, without the one-minute trim that endingDate
        // applies.
        val end = (start + lengthInMinutes.minutes)
        return DateTimeRange(start, end)
    }

fun Shift.startsOn(date: Date) = startingDate == date

fun Shift.endsOn(date: Date) = endingDate == date

fun DateTimeRange.intersectsWith(shift: Shift) = this.intersectsWith(shift.range)

fun Shift.isOnDate(date: Date): Boolean {
    return when (type) {
        // A shift at 22:00 lasting 240 minutes trims to end at 01:59 the next day, so it matches
        // both days. Full-day time off matches only its start day.
        Shift.ScheduleType.SHIFT -> startsOn(date) || endsOn(date)
        Shift.ScheduleType.FULL_DAY_TIME_OFF -> startsOn(date)
    }
}
