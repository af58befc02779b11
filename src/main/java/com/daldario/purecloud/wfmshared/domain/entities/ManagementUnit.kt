/*
 * Holds a management unit's time zone, week start day and time-off submission rules.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.DayOfWeek

data class ManagementUnit(val timeZone: String, val startDayOfWeek: DayOfWeek, val timeOffSettings: TimeOffSettings) {
    /**
     * The defaults mean no enforced range and no earliest or latest limits.
     */
    data class TimeOffSettings(val submissionRangeEnforced: Boolean = false, val earliestSubmissionFromNow: DateTimeSpan? = null, val latestSubmissionFromNow: DateTimeSpan? = null)
}
