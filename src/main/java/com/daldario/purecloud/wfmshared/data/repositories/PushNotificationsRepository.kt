package com.daldario.purecloud.wfmshared.data.repositories

import com.daldario.purecloud.wfmshared.data.adapters.toPushNotificationScheduleUpdate
import com.daldario.purecloud.wfmshared.data.adapters.toPushNotificationTimeOffRequestUpdate
import com.daldario.purecloud.wfmshared.data.entities.NotificationDataType
import com.daldario.purecloud.wfmshared.data.entities.NotificationScheduleUpdateContainer
import com.daldario.purecloud.wfmshared.data.entities.NotificationTimeOffRequestUpdateContainer
import com.daldario.purecloud.wfmshared.domain.entities.PushNotification
import com.daldario.purecloud.wfmshared.domain.repositories.IPushNotificationsRepository

class PushNotificationsRepository : IPushNotificationsRepository {
    /**
     * Types other than schedule or time-off request give null, so unknown notifications are
     * ignored rather than raised as errors.
     */
    override fun parseNotification(type: String, jsonString: String): PushNotification? =
            when (type) {

                NotificationDataType.Schedule.value ->{
                    // The payload is read from the container's wfm_schedule field.
                    NotificationScheduleUpdateContainer.fromString(jsonString).wfm_schedule.toPushNotificationScheduleUpdate
                }
                NotificationDataType.TimeOffRequest.value ->{
                    // The payload is read from the container's wfm_time_off field.
                    NotificationTimeOffRequestUpdateContainer.fromString(jsonString).wfm_time_off.toPushNotificationTimeOffRequestUpdate
                }
                else -> {
                    null
                }
            }
}
