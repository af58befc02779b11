/*
 * Describes a push notification as an optional title and body lines, plus a target: a date for
 * ViewSchedule or a time-off request id for ViewTimeOffRequest.
 */
package com.daldario.purecloud.wfmshared.presentation.entities

import com.soywiz.klock.Date
import dev.icerock.moko.resources.desc.StringDesc

sealed class PushNotificationDescription(
    val title: StringDesc?,
    val body: List<StringDesc>
) {
    class ViewSchedule(
        title: StringDesc?,
        body: List<StringDesc>,
        val selectedDate: Date
    ) : PushNotificationDescription(title, body)

    class ViewTimeOffRequest(
        title: StringDesc?,
        body: List<StringDesc>,
        val timeOffRequestId: String
    ) : PushNotificationDescription(title, body)
}
