/*
 * Holds one time-off request with its status, activity code and requested days, and exposes those
 * days as a sorted DateTime list.
 */
package com.daldario.purecloud.wfmshared.domain.entities

import com.daldario.purecloud.wfmshared.util.parseDate
import com.soywiz.klock.DateTime

data class TimeOffRequest(
    val id: String,
    val isFullDayRequest: Boolean,
    val activityCode: ActivityCode,
    val status: Status,
    val subStatus: SubStatus?,
    val paid: Boolean?,
    val partialDayStartDateTimes: Set<String>,
    val fullDayManagementUnitDates: Set<String>,
    val dailyDurationMinutes: Int,
    val notes: String,
    val submittedByUser: User?,
    val submittedDate: String,
    val user: User
) {
    /**
     * Recomputed on every read from the date set matching the request kind: full-day uses
     * management-unit dates, partial-day uses start date-times; strings sort as text before
     * parsing.
     */
    val dates: List<DateTime>
        get() = if (isFullDayRequest) {
            fullDayManagementUnitDates.sorted().map { DateTime(parseDate(it)) }
        } else {
            partialDayStartDateTimes.sorted().map { DateTime(parseDate(it)) }
        }

    enum class Status { PENDING, APPROVED, DENIED, CANCELED }

    enum class SubStatus {
        ADVANCE_TIME_ELAPSED, AUTO_APPROVED,
        INVALID_DAILY_DURATION, OUTSIDE_SHIFT, REMOVED_FROM_WAITLIST, WAITLISTED
    }
}
