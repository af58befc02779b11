/*
 * Builds the text shown for a scheduled activity: its time span, its start time and its
 * description. The time span and start time switch on whether the activity is a timed shift or a
 * full-day time off.
 */
package com.daldario.purecloud.wfmshared.presentation.resources

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.entities.Activity
import com.daldario.purecloud.wfmshared.domain.entities.Shift
import com.daldario.purecloud.wfmshared.util.format
import com.daldario.purecloud.wfmshared.util.formatTime
import com.soywiz.klock.minutes

import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc
import dev.icerock.moko.resources.desc.desc

/**
 * For a shift, the end is the start plus lengthInMinutes. A 09:00 start lasting 90 minutes puts
 * 09:00 and 10:30 into time_range_format. Full-day time off shows a fixed label instead.
 */
val Activity.timeRange: StringDesc
    get() = when (type) {
        Shift.ScheduleType.SHIFT -> {
            StringDesc.ResourceFormatted(
                    MR.strings.time_range_format,
                    startTime.local.format(MR.strings.date_format_time),
                    (startTime.local + lengthInMinutes.minutes).format(MR.strings.date_format_time)
            )
        }
        Shift.ScheduleType.FULL_DAY_TIME_OFF -> StringDesc.Resource(MR.strings.full_day_time_off)
    }

/**
 * Uses the name when it is not blank. Otherwise it uses the category label, but only for a default
 * activity. Any other case yields an empty StringDesc.
 */
val Activity.descriptionDesc: StringDesc
    get() = name.takeIf { it.isNotBlank() }?.desc() ?: category.description.takeIf { isDefault } ?: "".desc()

val Activity.startsAt: StringDesc
    get() = when (type) {
        Shift.ScheduleType.SHIFT -> {
            formatTime(startTime, false)
        }
        // Full-day time off has no start time to show, so it reuses the same fixed label as
        // timeRange.
        Shift.ScheduleType.FULL_DAY_TIME_OFF -> StringDesc.Resource(MR.strings.full_day_time_off)
    }
