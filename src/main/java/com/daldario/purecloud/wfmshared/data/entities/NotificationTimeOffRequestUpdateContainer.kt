/*
 * Decodes JSON whose wfm_time_off key holds one time-off request update.
 */
package com.daldario.purecloud.wfmshared.data.entities

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

@Serializable
data class NotificationTimeOffRequestUpdateContainer(
    val wfm_time_off: NotificationTimeOffRequestUpdate
) {
    companion object {
        /**
         * The default Json settings make decoding throw on unknown keys or a missing wfm_time_off
         * key.
         */
        fun fromString(jsonString: String): NotificationTimeOffRequestUpdateContainer =
            Json.decodeFromString(jsonString)
    }
}
