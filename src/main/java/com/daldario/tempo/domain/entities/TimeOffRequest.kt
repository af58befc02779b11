/*
 * Holds one time-off request. Its days are kept as ISO strings, with one list for full days and
 * one for partial-day starts, alongside its status, minutes and notes. dateTimes and paidDuration
 * work out parsed times and paid minutes from these on every read, with nothing cached.
 */
package com.daldario.tempo.domain.entities

import korlibs.time.DateTime
import korlibs.time.parseUtc
import korlibs.time.ISO8601
import unnamed.UserId

data class TimeOffRequest(
    val id: Id,
    val isFullDayRequest: Boolean,
    val activityCode: ActivityCode,
    val status: Status,
    val subStatus: SubStatus?,
    val paid: Boolean?,
    val partialDayStartDateTimes: List<String>,
    val fullDayManagementUnitDates: List<String>,
    val dailyDurationMinutes: Int,
    val durationMinutes: List<Int>?,
    val payableMinutes: List<Int>?,
    val notes: String,
    val submittedByName: String,
    val submittedDate: String,
    val userId: UserId,
    /** Where the HRIS stands with this request; null until the sync status is known. */
    val integrationStatus: HrisSyncStatusResponse.IntegrationStatus? = null,
) {
    /**
     * Only the set that matches isFullDayRequest counts, sorted as strings (ISO dates sort
     * chronologically).
     */
    val dateTimes: List<DateTime>
        get() = if (isFullDayRequest) {
            // Full-day entries are calendar dates, so each one parses to midnight UTC of that day.
            fullDayManagementUnitDates.sorted().map { ISO8601.DATE_CALENDAR_COMPLETE.parseUtc(it) }
        } else {
            // Partial-day entries carry a complete UTC date and time of day.
            partialDayStartDateTimes.sorted().map { ISO8601.DATETIME_UTC_COMPLETE.parseUtc(it) }
        }

    /**
     * This is null when payableMinutes is null. For example, [240, 480] gives 720, and an empty
     * list gives 0.
     */
    val paidDuration: Int? get() = payableMinutes?.sum()

    data class Id(@JvmField val value: String)

    enum class Status { PENDING, APPROVED, DENIED, CANCELED }

    enum class SubStatus {
        ADVANCE_TIME_ELAPSED, AUTO_APPROVED,
        INVALID_DAILY_DURATION, OUTSIDE_SHIFT, REMOVED_FROM_WAITLIST, WAITLISTED
    }
}
