package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the shift trading settings.
 *
 * @property enabled Indicates whether shift trading is enabled.
 * @property autoReview Indicates whether auto-review is enabled.
 * @property allowDirectTrades Indicates whether direct trades are allowed.
 * @property minHoursInFuture Minimum number of hours in the future for shift trades.
 * @property unequalPaid Defines the rule for unequal paid durations.
 * @property oneSided Defines the rule for one-sided trades.
 * @property weeklyMinPaidViolations Defines the rule for weekly minimum paid violations.
 * @property weeklyMaxPaidViolations Defines the rule for weekly maximum paid violations.
 * @property requiresMatchingQueues Indicates whether trades require matching queues.
 * @property requiresMatchingLanguages Indicates whether trades require matching languages.
 * @property requiresMatchingSkills Indicates whether trades require matching skills.
 * @property requiresMatchingPlanningGroups Indicates whether trades require matching planning groups.
 * @property activityCategoryRules Rules for activity categories.
 */
@Serializable
data class ShiftTradeSettings(
    /**
     * Indicates whether shift trading is enabled.
     */
    val enabled: Boolean? = null,

    /**
     * Indicates whether auto-review is enabled.
     */
    val autoReview: Boolean? = null,

    /**
     * Indicates whether direct trades are allowed.
     */
    val allowDirectTrades: Boolean? = null,

    /**
     * Minimum number of hours in the future for shift trades.
     */
    val minHoursInFuture: Int? = null,

    /**
     * Defines the rule for unequal paid durations.
     */
    val unequalPaid: UnequalPaid? = null,

    /**
     * Defines the rule for one-sided trades.
     */
    val oneSided: OneSided? = null,

    /**
     * Defines the rule for weekly minimum paid violations.
     */
    val weeklyMinPaidViolations: WeeklyMinPaidViolations? = null,

    /**
     * Defines the rule for weekly maximum paid violations.
     */
    val weeklyMaxPaidViolations: WeeklyMaxPaidViolations? = null,

    /**
     * Indicates whether trades require matching queues.
     */
    val requiresMatchingQueues: Boolean? = null,

    /**
     * Indicates whether trades require matching languages.
     */
    val requiresMatchingLanguages: Boolean? = null,

    /**
     * Indicates whether trades require matching skills.
     */
    val requiresMatchingSkills: Boolean? = null,

    /**
     * Indicates whether trades require matching planning groups.
     */
    val requiresMatchingPlanningGroups: Boolean? = null,

    /**
     * Rules for activity categories.
     */
    val activityCategoryRules: List<ShiftTradeActivityRule>? = null
) {
    /**
     * Enum for unequal paid durations.
     */
    @Serializable
    enum class UnequalPaid {
        @SerialName("Allow")
        ALLOW,

        @SerialName("Disallow")
        DISALLOW,

        /**
         * Without this annotation the JSON value would have to be "ADMIN_REVIEW". An unknown enum
         * string throws on decode, unless coerceInputValues is set, in which case the field falls
         * back to its null default.
         */
        @SerialName("AdminReview")
        ADMIN_REVIEW
    }

    /**
     * Enum for one-sided trades.
     */
    @Serializable
    enum class OneSided {
        /**
         * OneSided uses the same three strings as UnequalPaid but is its own type. A value of one
         * enum cannot be assigned to a field of the other.
         */
        @SerialName("Allow")
        ALLOW,

        @SerialName("Disallow")
        DISALLOW,

        @SerialName("AdminReview")
        ADMIN_REVIEW
    }

    /**
     * Enum for weekly minimum paid violations.
     */
    @Serializable
    enum class WeeklyMinPaidViolations {
        /**
         * A new wire value has to be added to each of the four enums that should accept it.
         */
        @SerialName("Allow")
        ALLOW,

        @SerialName("Disallow")
        DISALLOW,

        @SerialName("AdminReview")
        ADMIN_REVIEW
    }

    /**
     * Enum for weekly maximum paid violations.
     */
    @Serializable
    enum class WeeklyMaxPaidViolations {
        @SerialName("Allow")
        ALLOW,

        @SerialName("Disallow")
        DISALLOW,

        @SerialName("AdminReview")
        ADMIN_REVIEW
    }
}
