/*
 * Turns domain push notifications into display descriptions, each made of a title string resource,
 * a list of body lines and a navigation target. Time-off updates point at their request id.
 * Schedule updates point at the date of their earliest shift and list which shifts changed. Dates
 * go through toShortDates, with the flag taken from isFullDayRequest for time off and set to false
 * for shifts.
 */
package com.daldario.purecloud.wfmshared.presentation.adapters

import com.daldario.purecloud.wfmshared.MR
import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.domain.entities.TimeOffRequest
import com.daldario.purecloud.wfmshared.presentation.entities.PushNotificationDescription
import com.daldario.purecloud.wfmshared.util.toShortDates
import com.soywiz.klock.DateTime
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.StringDesc

/**
 * A null receiver or any other notification subtype gives null, so callers must handle having
 * nothing to show. The schedule date is built from unix milliseconds through a klock DateTime,
 * which holds no offset, so it is the UTC calendar date.
 */
val PushNotification?.description: PushNotificationDescription?
    get() = when (this) {
        is PushNotification.TimeOffRequestUpdate -> PushNotificationDescription.ViewTimeOffRequest(
            StringDesc.Resource(MR.strings.time_off),
            toPushNotificationBody,
            timeOffRequestId
        )
        is PushNotification.ScheduleUpdate -> PushNotificationDescription.ViewSchedule(
            StringDesc.Resource(MR.strings.schedule_label),
            toPushNotificationBody,
            DateTime(earliestShiftStartDate.unixMillis).date
        )
        else -> null
    }

/**
 * APPROVED and DENIED yield one line; every other status gives an empty list.
 */
val PushNotification.TimeOffRequestUpdate.toPushNotificationBody: List<StringDesc>
    get() = when (status) {
        TimeOffRequest.Status.APPROVED -> StringDesc.ResourceFormatted(
            MR.strings.push_notification_tor_approved,
            dates.toShortDates(isFullDayRequest)
        )
        TimeOffRequest.Status.DENIED -> StringDesc.ResourceFormatted(
            MR.strings.push_notification_tor_denied,
            dates.toShortDates(isFullDayRequest)
        )
        else -> null
    }?.let { listOf(it) } ?: emptyList()

/**
 * The body has one to four lines: the generic update line first, then added, edited and removed
 * shifts in that order, each only when its list is non-empty. For example, one added date and two
 * removed dates give three lines.
 */
val PushNotification.ScheduleUpdate.toPushNotificationBody: List<StringDesc>
    get() = mutableListOf<StringDesc>(
        StringDesc.Resource(MR.strings.push_notification_schedule_update)
    ).apply {
        if (addedShiftStartDates.isNotEmpty()) {
            add(
                StringDesc.ResourceFormatted(
                    MR.strings.push_notification_schedule_update_new_shifts,
                    addedShiftStartDates.toShortDates(false)
                )
            )
        }
        if (editedShiftStartDates.isNotEmpty()) {
            add(
                StringDesc.ResourceFormatted(
                    MR.strings.push_notification_schedule_update_updated_shifts,
                    editedShiftStartDates.toShortDates(false)
                )
            )
        }
        if (deletedShiftStartDates.isNotEmpty()) {
            add(
                StringDesc.ResourceFormatted(
                    MR.strings.push_notification_schedule_update_removed_shifts,
                    deletedShiftStartDates.toShortDates(false)
                )
            )
        }
    }
