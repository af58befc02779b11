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
 * Only the two known notification kinds map to a description; any other kind, or null, gives null.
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
            DateTime(earliestShiftStartDate.unixMillis)
        )
        else -> null
    }

/**
 * APPROVED and DENIED yield one line; every other status returns an empty list through the
 * getter's early return.
 */
val PushNotification.TimeOffRequestUpdate.toPushNotificationBody: List<StringDesc>
    get() = when (status) {
        TimeOffRequest.Status.APPROVED -> StringDesc.ResourceFormatted(
            MR.strings.push_notification_tor_approved,
            toShortDates(dates, isFullDayRequest)
        )
        TimeOffRequest.Status.DENIED -> StringDesc.ResourceFormatted(
            MR.strings.push_notification_tor_denied,
            toShortDates(dates, isFullDayRequest)
        )
        else -> return emptyList()
    }.let { listOf(it) }

/**
 * The generic update line always comes first, then added, edited and removed shifts in that order,
 * each only when non-empty.
 */
val PushNotification.ScheduleUpdate.toPushNotificationBody: List<StringDesc>
    get() = mutableListOf<StringDesc>(
        StringDesc.Resource(MR.strings.push_notification_schedule_update)
    ).apply {
        // Shift dates pass false for the full-day flag, which time-off bodies take from the
        // request instead.
        if (addedShiftStartDates.isNotEmpty()) {
            add(
                StringDesc.ResourceFormatted(
                    MR.strings.push_notification_schedule_update_new_shifts,
                    toShortDates(addedShiftStartDates, false)
                )
            )
        }
        if (editedShiftStartDates.isNotEmpty()) {
            add(
                StringDesc.ResourceFormatted(
                    MR.strings.push_notification_schedule_update_updated_shifts,
                    toShortDates(editedShiftStartDates, false)
                )
            )
        }
        if (deletedShiftStartDates.isNotEmpty()) {
            add(
                StringDesc.ResourceFormatted(
                    MR.strings.push_notification_schedule_update_removed_shifts,
                    toShortDates(deletedShiftStartDates, false)
                )
            )
        }
    }
