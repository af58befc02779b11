/*
 * Holds defaults for creating a time-off request and turns a State into the submission payload.
 * The conversion reads the selected activity code, duration, notes and dates, and formats the
 * dates according to the full-day choice.
 */
package com.daldario.purecloud.wfmshared.presentation.features.timeoffrequest.create

import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequestSubmission
import com.daldario.purecloud.wfmshared.util.getFormattedIso8601Date
import com.daldario.purecloud.wfmshared.util.getFormattedIso8601DateTime
import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.Time
import com.soywiz.klock.hours

val defaultDuration = 8.hours
val defaultStartTime = Time(8)
/**
 * With the maximum below, this gives a window of 1095 days on either side.
 */
val defaultMinTorDateSpanFromNow = DateTimeSpan(days = -1095)
val defaultMaxTorDateSpanFromNow = DateTimeSpan(days = 1095)
const val MAX_TOR_LENGTH_DAYS = 50

fun State.toSubmission(): TimeOffRequestSubmission {
    // Throws if no activity code is selected, so call this only after one has been chosen.
    val activityCodeId = selectedActivityCode!!.id

    // Truncates to whole minutes: the 8-hour default gives 480.
    val duration = torDuration.minutes.toInt()

    // Full-day requests send dates only, partial-day requests send date-times only
    val dates = this.dates.takeIf { fullDaySelected }?.map { getFormattedIso8601Date(it) }?.toSet()

    // Exactly one of dates and times is non-null, and toSet drops duplicate formatted values.
    val times = this.dates.takeIf { !fullDaySelected }?.map { getFormattedIso8601DateTime(it) }?.toSet()

    return TimeOffRequestSubmission(activityCodeId, duration, notes, dates, times)
}
