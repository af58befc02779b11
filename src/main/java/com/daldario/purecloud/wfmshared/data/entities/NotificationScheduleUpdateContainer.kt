/*
 * Decodes notification JSON keyed by wfm_schedule into a NotificationScheduleUpdate through the
 * companion's fromString.
 */
package com.daldario.purecloud.wfmshared.data.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable
data class NotificationScheduleUpdateContainer(val wfm_schedule: NotificationScheduleUpdate) {
    companion object {
        /**
         * Default Json settings apply, so unknown keys or missing fields throw
         * SerializationException.
         */
        fun fromString(jsonString: String): NotificationScheduleUpdateContainer =
            Json.decodeFromString<NotificationScheduleUpdateContainer>(jsonString)
    }
}
