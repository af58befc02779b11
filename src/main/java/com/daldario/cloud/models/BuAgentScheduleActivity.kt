package com.daldario.cloud.models

/**
 * @param startDate Start time
 * @param lengthMinutes Length, in minutes
 * @param description Description of the activity
 * @param activityCodeId Unique Id of the activity code
 * @param paid Indicates whether time consumed by this activity is paid
 * @param timeOffRequestId The id of the time off request associated with this activity.
 * @param externalActivityId A unique id intended to associate this activity with an external source
 * @param externalActivityType The type of external activity
 */
@kotlinx.serialization.Serializable
data class BuAgentScheduleActivity(
    val startDate: String,
    val lengthMinutes: Int,
    val description: String,
    val activityCodeId: String,
    val paid: Boolean,
    val timeOffRequestId: String? = null,
    val externalActivityId: String? = null,
    val externalActivityType: ExternalActivityType? = null
) {
    /**
     * The type of external activity
     * Values: COACHING
     */
    @kotlinx.serialization.Serializable
    enum class ExternalActivityType {
        /**
         * Written and read as "Coaching", not as the constant name, so renaming COACHING leaves
         * the JSON unchanged. By default, incoming text must match exactly, and any other string
         * fails decoding.
         */
        @kotlinx.serialization.SerialName("Coaching") COACHING
    }
}
