/*
 * Converts API management-unit models into the domain ManagementUnit entity, and maps start days
 * between the API enum and klock's DayOfWeek in both directions. ManagementUnit.toEntity copies
 * the time zone and converts the start day. It passes the optional time-off settings to the
 * nullable-receiver converter, so a unit without settings still gets a TimeOffSettings value.
 */
package com.daldario.purecloud.wfmshared.data.adapters

import com.daldario.cloud.models.ManagementUnit
import com.daldario.cloud.models.ManagementUnit.StartDayOfWeek
import com.daldario.cloud.models.TimeOffRequestSettings
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.DayOfWeek

/**
 * The when has no else branch, so adding a StartDayOfWeek constant breaks compilation here instead
 * of leaving that day unmapped.
 */
internal val StartDayOfWeek.dayOfWeek
    get() = when (this) {
        StartDayOfWeek.SUNDAY -> DayOfWeek.Sunday
        StartDayOfWeek.MONDAY -> DayOfWeek.Monday
        StartDayOfWeek.TUESDAY -> DayOfWeek.Tuesday
        StartDayOfWeek.WEDNESDAY -> DayOfWeek.Wednesday
        StartDayOfWeek.THURSDAY -> DayOfWeek.Thursday
        StartDayOfWeek.FRIDAY -> DayOfWeek.Friday
        StartDayOfWeek.SATURDAY -> DayOfWeek.Saturday
    }

/**
 * Inverse of dayOfWeek: converting any of the seven days there and back returns the original
 * constant.
 */
internal val DayOfWeek.managementUnitDayOfWeek
    get() = when (this) {
        DayOfWeek.Sunday -> StartDayOfWeek.SUNDAY
        DayOfWeek.Monday -> StartDayOfWeek.MONDAY
        DayOfWeek.Tuesday -> StartDayOfWeek.TUESDAY
        DayOfWeek.Wednesday -> StartDayOfWeek.WEDNESDAY
        DayOfWeek.Thursday -> StartDayOfWeek.THURSDAY
        DayOfWeek.Friday -> StartDayOfWeek.FRIDAY
        DayOfWeek.Saturday -> StartDayOfWeek.SATURDAY
    }

/**
 * A null receiver gives submissionRangeEnforced false and null spans. Number::toInt drops any
 * fraction, so 2.7 days becomes a 2-day span.
 */
internal fun TimeOffRequestSettings?.toEntity() =
    com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit.TimeOffSettings(
        submissionRangeEnforced = this?.submissionRangeEnforced == true,
        earliestSubmissionFromNow = this?.submissionEarliestDaysFromNow?.let(Number::toInt)?.let { DateTimeSpan(days = it) },
        latestSubmissionFromNow = this?.submissionLatestDaysFromNow?.let(Number::toInt)?.let { DateTimeSpan(days = it) }
    )

/**
 * settings?.timeOff is null if either settings or timeOff is missing, and that null routes to the
 * null-receiver case described above.
 */
internal fun ManagementUnit.toEntity() =
    com.daldario.purecloud.wfmshared.domain.entities.ManagementUnit(
        timeZone = timeZone,
        startDayOfWeek = startDayOfWeek.dayOfWeek,
        timeOffSettings = settings?.timeOff.toEntity()
    )
