/*
 * Builds a TimeOffRequestDetailsModel from a domain TimeOffRequest by copying the receiver with
 * display fields derived from it. Times stay null for full-day requests, and the last shown moment
 * is the last date moved forward by the daily duration. Notes already edited on the receiver are
 * kept.
 */
package com.daldario.purecloud.wfmshared.presentation.adapters

import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import unnamed.TimeOffRequestDetailsModel
import com.daldario.purecloud.wfmshared.presentation.resources.getDisplayName
import com.daldario.purecloud.wfmshared.util.formatDateWithSlashes
import com.daldario.purecloud.wfmshared.util.formatDuration
import com.daldario.purecloud.wfmshared.util.formatTime
import com.daldario.purecloud.wfmshared.util.formatWeekdayShort
import com.daldario.purecloud.wfmshared.util.parseDate
import com.soywiz.klock.Date
import com.soywiz.klock.DateTime
import com.soywiz.klock.days
import com.soywiz.klock.minutes

fun TimeOffRequestDetailsModel.toTimeOffRequestDetailsModel(
    tor: TimeOffRequest,
    waitlistPositions: Map<Date, Int>
): TimeOffRequestDetailsModel {

    // dailyDurationMinutes must be non-null even for full-day requests, because !! runs before
    // takeUnless. A full-day request then uses 0, and a 90-minute partial day uses 90.
    val durationMins = tor.dailyDurationMinutes!!.takeUnless { tor.isFullDayRequest } ?: 0
    val firstDate = tor.dates.first()
    // This is the end moment of the request: a last date starting at 09:00 with 90 minutes gives
    // 10:30, which feeds lastTime.
    val lastDate = tor.dates.last() + durationMins.minutes

    // Inside the notes lambda, originalNotes reads the receiver's value, not the one set above.
    // waitlistPosition is the largest value in the map, or 0 when the map is empty.
    return copy(
        torId = tor.id,
        title = tor.activityCode.getDisplayName(),
        isFullDayRequest = tor.isFullDayRequest,
        // Any gap of more than one day between consecutive dates
        isMultiDayRequest = tor.dates.asSequence().zipWithNext { a, b -> b - a }
            .any { it > 1.days },

        dates = tor.dates,

        firstDate = firstDate.formatDateWithSlashes(tor.isFullDayRequest),
        firstDateDayOfWeek = firstDate.formatWeekdayShort(tor.isFullDayRequest),
        firstTime = firstDate.takeUnless { tor.isFullDayRequest }?.formatTime(tor.isFullDayRequest),

        lastDate = lastDate.formatDateWithSlashes(tor.isFullDayRequest),
        lastDateDayOfWeek = lastDate.formatWeekdayShort(tor.isFullDayRequest),
        lastTime = lastDate.takeUnless { tor.isFullDayRequest }?.formatTime(tor.isFullDayRequest),

        initialDuration = tor.dailyDurationMinutes.formatDuration(),

        originalNotes = tor.notes,
        notes = notes.takeIf { it.isNotEmpty() && it != originalNotes } ?: tor.notes,
        status = tor.status,
        subStatus = tor.subStatus,
        paid = tor.paid,
        submittedBy = tor.submittedByUser?.name.orEmpty(),
        submitDate = tor.submittedDate.parseDate().formatDateWithSlashes(),

        isPastTimeOff = tor.dates.first() < DateTime.now(),
        waitlistPosition = waitlistPositions.values.maxOrNull() ?: 0,
        user = tor.user
    )
}
