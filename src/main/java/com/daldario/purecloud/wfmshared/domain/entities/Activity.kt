/*
 * Extension helpers decide which local calendar dates an Activity touches. The end date comes from
 * start plus length minus one minute, so an activity ending exactly at midnight belongs to the
 * previous day. A shift matches a date if it starts or ends on it, while full-day time off matches
 * every date.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.daldario.purecloud.wfmshared.util.toLocal
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.days
import com.soywiz.klock.minutes
import com.soywiz.klock.plus

/**
 * One scheduled activity of a shift, named and categorized by its activity code.
 */
data class Activity(
    val startTime: DateTime,
    val lengthInMinutes: Int,
    val type: Shift.ScheduleType,
    val name: String,
    val category: ActivityCode.Category,
    val isDefault: Boolean
)

/**
 * Example: a 22:00 start lasting 120 minutes gives a last minute of 23:59, so the date stays the
 * start day.
 */
val Activity.endingDate
    get() =
        startTime
            .toLocal()
            .plus(lengthInMinutes.minutes)
            .minus(1.minutes)
            .date

val Activity.startingDate
    get() =
        startTime
            .toLocal()
            .date

fun Activity.isOnDate(date: Date): Boolean =
    when (type) {
        Shift.ScheduleType.SHIFT -> startsOn(date) || endsOn(date)
        // Full-day time off matches any date asked about, whatever its start time.
        Shift.ScheduleType.FULL_DAY_TIME_OFF -> true
    }

fun Activity.toNextDayShift(date: Date): Boolean =
    when (type) {
        // True when the last minute falls on the day after date; other types never qualify.
        Shift.ScheduleType.SHIFT -> startTime
            .toLocal()
            .plus(lengthInMinutes.minutes)
            .minus(1.minutes)
            .date == date + 1.days
        else -> false
    }

fun Activity.startsOn(date: Date): Boolean =
    startTime.toLocal().date == date

/**
 * Unlike endingDate, this adds the length before converting to local time.
 */
fun Activity.endsOn(date: Date): Boolean =
    startTime
        .plus(
            DateTimeSpan(
                minutes = lengthInMinutes - 1
            )
        )
        .toLocal()
        .date == date
