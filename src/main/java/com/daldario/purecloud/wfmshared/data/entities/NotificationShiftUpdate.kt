/*
 * Serializable shift change: an update type and the affected shift start dates, kept as unparsed
 * strings.
 */
package com.daldario.purecloud.wfmshared.data.entities

import com.daldario.cloud.models.BuAgentScheduleUpdate

import kotlinx.serialization.Serializable

@Serializable
data class NotificationShiftUpdate(
    val type: BuAgentScheduleUpdate.Type,
    val shiftStartDates: List<String>,
)
