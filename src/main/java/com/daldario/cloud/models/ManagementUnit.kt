package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Workforce Management Management Unit
 *
 * @param id Management Unit ID.
 * @param startDayOfWeek Management unit start day of week.
 * @param timeZone Management unit time zone.
 * @param selfUri The URI for this object
 * @param name Management unit name.
 * @param version Management unit version.
 * @param dateModified The date the management unit was last modified.
 * @param modifiedBy Management Unit last modifiedBy.
 */
@Serializable
data class ManagementUnit (
    val id: String,
    val startDayOfWeek: StartDayOfWeek,
    val timeZone: String,
    val selfUri: String,
    val name: String?= null,
    val businessUnit: BusinessUnitReference?= null,
    val settings: ManagementUnitSettingsResponse?= null,
    val metadata: WfmVersionedEntityMetadata?= null,
    val division: DivisionReference?= null,
    val version: Int?= null,
    val dateModified: String?= null,
    val modifiedBy: UserReference?= null
) {

    /**
     * Management unit start day of week.
     *
     * Values: SUNDAY,MONDAY,TUESDAY,WEDNESDAY,THURSDAY,FRIDAY,SATURDAY
     */
    @Serializable
    enum class StartDayOfWeek {
        /**
         * The JSON value is the capitalized day name set by SerialName, not the constant name, so
         * "Sunday" decodes to SUNDAY. By default, kotlinx.serialization rejects other spellings
         * such as "SUNDAY" or "sunday" when decoding.
         */
        @SerialName(value = "Sunday") SUNDAY,
        @SerialName(value = "Monday") MONDAY,
        @SerialName(value = "Tuesday") TUESDAY,
        @SerialName(value = "Wednesday") WEDNESDAY,
        @SerialName(value = "Thursday") THURSDAY,
        @SerialName(value = "Friday") FRIDAY,
        /**
         * Serialized text comes from SerialName, so reordering these constants changes their
         * ordinals but not the JSON.
         */
        @SerialName(value = "Saturday") SATURDAY
    }
}
