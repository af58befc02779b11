/*
 * Translates the business-unit agent schedule-update type into the push-notification update type,
 * which NotificationsAdapters uses for each shift update. The when is exhaustive, so a new API
 * type breaks compilation here.
 */
package com.daldario.purecloud.wfmshared.data.adapters

import com.daldario.cloud.models.BuAgentScheduleUpdate
import com.daldario.purecloud.wfmshared.domain.entities.PushNotification

internal val BuAgentScheduleUpdate.Type.toPushNotificationScheduleUpdateType
    get() = when (this) {
        BuAgentScheduleUpdate.Type.ADDED -> PushNotification.ScheduleUpdate.Type.Added
        BuAgentScheduleUpdate.Type.EDITED -> PushNotification.ScheduleUpdate.Type.Edited
        BuAgentScheduleUpdate.Type.DELETED -> PushNotification.ScheduleUpdate.Type.Deleted
    }
