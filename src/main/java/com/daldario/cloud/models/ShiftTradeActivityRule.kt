/*
 * Serializable rule that pairs a shift-trade activity category with the action to take for it,
 * plus an optional replacement activity code id. The id defaults to null, so kotlinx decoding
 * accepts input that leaves it out.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftTradeActivityRule(
    val activityCategory: ActivityCategory,
    val action: Action,
    val activityCodeIdReplacement: String? = null
) {

    @Serializable
    enum class ActivityCategory() {
        /**
         * Each constant goes over the wire as its SerialName text, for example ON_QUEUE_WORK as
         * "OnQueueWork", so renaming a constant keeps the format but editing a SerialName breaks
         * it.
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
        UNSCHEDULED;
    }

    @Serializable
    enum class Action() {
        @SerialName("Replace")
        REPLACE, 
        @SerialName("DoNotAllowTrade")
        DO_NOT_ALLOW_TRADE, 
        @SerialName("KeepWithSchedule")
        KEEP_WITH_SCHEDULE;
    }
}
