/*
 * Serializable notice that agent shifts were added, edited or deleted, identified by their start
 * dates.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BuAgentScheduleUpdate(
    val type: Type,
    val shiftStartDates: List<String>,
) {
    @Serializable
    enum class Type {
        /**
         * The wire form uses the capitalized names, such as "Added", not the constant names.
         */
        @SerialName("Added") ADDED,
        @SerialName("Edited") EDITED,
        @SerialName("Deleted") DELETED,
    }
}
