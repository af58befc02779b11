/*
 * Serializable model of a business unit activity code, with its category, length in minutes,
 * paid-time and work-time flags, and versioned metadata; the fields that default to null may be
 * left out of decoded input, while the rest are required.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BusinessUnitActivityCode(
    val id: String,
    val name: String,
    val active: Boolean,
    val defaultCode: Boolean,
    val category: Category,
    val lengthInMinutes: Int,
    val countsAsPaidTime: Boolean,
    val countsAsWorkTime: Boolean,
    val metadata: WfmVersionedEntityMetadata,
    val selfUri: String,
    val agentTimeOffSelectable: Boolean? = null,
    val countsTowardShrinkage: Boolean? = null,
    val plannedShrinkage: Boolean? = null,
    val interruptible: Boolean? = null,
    val secondaryPresences: List<SecondaryPresence>? = null
) {
    
    @Serializable
    enum class Category {
        /**
         * Each constant is read and written under its SerialName text, so "OffQueueWork" maps to
         * OFF_QUEUE_WORK, and by default any unlisted text fails decoding.
         */
        @SerialName("OnQueueWork") ON_QUEUE_WORK,
        @SerialName("Break") BREAK,
        @SerialName("Meal") MEAL,
        @SerialName("Meeting") MEETING,
        @SerialName("OffQueueWork") OFF_QUEUE_WORK,
        @SerialName("TimeOff") TIME_OFF,
        @SerialName("Training") TRAINING,
        @SerialName("Unavailable") UNAVAILABLE,
        @SerialName("Unscheduled") UNSCHEDULED
    }
}
