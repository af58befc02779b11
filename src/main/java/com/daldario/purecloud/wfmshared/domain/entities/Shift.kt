/*
 * Describes a shift or full-day time off by its start instant, length in minutes and activities.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.soywiz.klock.DateTime

data class Shift(
    val startDate: DateTime,
    val type: ScheduleType,
    val lengthInMinutes: Int,
    val activities: List<Activity>
) {

    enum class ScheduleType {
        SHIFT,
        FULL_DAY_TIME_OFF
    }
}
