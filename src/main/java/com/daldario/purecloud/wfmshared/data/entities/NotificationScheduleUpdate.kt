/*
 * Serializable payload pairing a userId with that user's list of shift updates.
 */
package com.daldario.purecloud.wfmshared.data.entities

import kotlinx.serialization.Serializable

@Serializable
data class NotificationScheduleUpdate(
    val userId: String,
    val updates: List<NotificationShiftUpdate>,
)
