/*
 * Lists activity categories and uses SerialName to map each PascalCase JSON name to an upper-snake
 * Kotlin constant.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class IgnoredActivityCategory {
    /**
     * The JSON name comes from SerialName alone, so renaming a constant keeps the wire format, but
     * editing a SerialName changes it.
     */
    @SerialName("OnQueueWork")
    ON_QUEUE_WORK,

    @SerialName("Break")
    BREAK,

    @SerialName("Meal")
    MEAL,

    @SerialName("Meeting")
    MEETING,

    @SerialName("OffQueueWork")
    OFF_QUEUE_WORK,

    @SerialName("TimeOff")
    TIME_OFF,

    @SerialName("Training")
    TRAINING,

    @SerialName("Unavailable")
    UNAVAILABLE,

    @SerialName("Unscheduled")
    UNSCHEDULED
}
