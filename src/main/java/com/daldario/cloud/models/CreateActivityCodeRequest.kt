/*
 * Describes the request body for creating an activity code, serialized with kotlinx.serialization;
 * only name and category must be supplied, and every other field defaults to null.
 */
package com.daldario.cloud.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class CreateActivityCodeRequest(
    val name: String,
    val category: Category,
    val lengthInMinutes: Int? = null,
    val countsAsPaidTime: Boolean? = null,
    val countsAsWorkTime: Boolean? = null,
    val agentTimeOffSelectable: Boolean? = null,
    val countsTowardShrinkage: Boolean? = null,
    val plannedShrinkage: Boolean? = null,
    val interruptible: Boolean? = null,
    val secondaryPresences: List<SecondaryPresence>? = null,
) {
    @Serializable
    enum class Category {
        @SerialName("OnQueueWork") ON_QUEUE_WORK,
        @SerialName("Break") BREAK,
        @SerialName("Meal") MEAL,
        @SerialName("Meeting") MEETING,
        @SerialName("OffQueueWork") OFF_QUEUE_WORK,
        @SerialName("TimeOff") TIME_OFF,
        @SerialName("Training") TRAINING,
        @SerialName("Unavailable") UNAVAILABLE,
        @SerialName("Unscheduled") UNSCHEDULED,
    }
}
