/*
 * Builds localized StringDesc text for a Shift: a duration in hours and a start-to-end time range.
 * Both properties switch on the shift type, so full-day time off gets its own text.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.formatTime
import com.daldario.purecloud.wfmshared.util.formatted
import com.soywiz.klock.TimeSpan
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc
import com.soywiz.klock.hours
import com.soywiz.klock.minutes

val Shift.durationDescription: StringDesc
    get() = when (type) {
        // Hours are minutes divided by 1.0.hours.minutes, which is 60.0, so a 450-minute shift
        // passes 7.5 to the format string.
        Shift.ScheduleType.SHIFT -> MR.strings.schedule_time_in_hour.formatted(
            lengthInMinutes.toDouble() / 1.0.hours.minutes
        )
        Shift.ScheduleType.FULL_DAY_TIME_OFF -> "".desc()
    }

val Shift.timeRangeDescription: StringDesc
    get() = when (type) {
        // The end time is the start plus the length, so a 09:00 start with 480 minutes ends at
        // 17:00.
        Shift.ScheduleType.SHIFT -> MR.strings.time_range_format.formatted(
            formatTime(startDate, false),
            formatTime(
                startDate +
                    lengthInMinutes.minutes,
                false
            )
        )
        Shift.ScheduleType.FULL_DAY_TIME_OFF -> StringDesc.Resource(MR.strings.full_day_time_off)
    }
