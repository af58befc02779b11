/*
 * Models one broken rule as a single type field whose value comes from the Type enum. Each of the
 * 37 constants maps through @SerialName to the exact string the API sends, so decoding depends on
 * those strings and not on the Kotlin constant names.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.TypedValue

/**
 * A rule that matching the trade with the chosen shift would break.
 */
@Serializable
data class ShiftTradeMatchViolation(
    val type: TypedValue<Type>
) {
    /**
     * Violation type as the API names it.
     */
    @Serializable
    enum class Type {
        /**
         * Constants are in alphabetical order of their serial names, and each Kotlin name is its
         * serial name in upper snake case.
         */
        @SerialName("AgentCapabilityMismatch") AGENT_CAPABILITY_MISMATCH,
        @SerialName("CannotTradeWithYourself") CANNOT_TRADE_WITH_YOURSELF,
        @SerialName("DirectTradeForOtherUser") DIRECT_TRADE_FOR_OTHER_USER,
        /**
         * The twelve Initiating* values each have a Receiving* value with the same suffix, and the
         * receiving side adds three more.
         */
        @SerialName("InitiatingAgentMinimumTimeBetweenShifts") INITIATING_AGENT_MINIMUM_TIME_BETWEEN_SHIFTS,
        @SerialName("InitiatingAgentScheduleDoesNotExist") INITIATING_AGENT_SCHEDULE_DOES_NOT_EXIST,
        @SerialName("InitiatingPlanningPeriodMaxPaidTime") INITIATING_PLANNING_PERIOD_MAX_PAID_TIME,
        @SerialName("InitiatingPlanningPeriodMinPaidTime") INITIATING_PLANNING_PERIOD_MIN_PAID_TIME,
        @SerialName("InitiatingShiftDisallowedActivityCategory") INITIATING_SHIFT_DISALLOWED_ACTIVITY_CATEGORY,
        @SerialName("InitiatingShiftDoesNotExist") INITIATING_SHIFT_DOES_NOT_EXIST,
        @SerialName("InitiatingShiftHasExternalActivities") INITIATING_SHIFT_HAS_EXTERNAL_ACTIVITIES,
        /**
         * OverlapsExisting, StartTooClose and TimesChanged end the initiating shift checks and
         * appear again in the receiving group.
         */
        @SerialName("InitiatingShiftOverlapsExisting") INITIATING_SHIFT_OVERLAPS_EXISTING,
        @SerialName("InitiatingShiftStartTooClose") INITIATING_SHIFT_START_TOO_CLOSE,
        @SerialName("InitiatingShiftTimesChanged") INITIATING_SHIFT_TIMES_CHANGED,
        @SerialName("InitiatingWeeklyMaxPaidTime") INITIATING_WEEKLY_MAX_PAID_TIME,
        @SerialName("InitiatingWeeklyMinPaidTime") INITIATING_WEEKLY_MIN_PAID_TIME,
        /**
         * InvalidState and OneSidedTradeCreation sit between the two groups only because of
         * alphabetical order.
         */
        @SerialName("InvalidState") INVALID_STATE,
        @SerialName("OneSidedTradeCreation") ONE_SIDED_TRADE_CREATION,
        @SerialName("ReceivingAgentMinimumTimeBetweenShifts") RECEIVING_AGENT_MINIMUM_TIME_BETWEEN_SHIFTS,
        @SerialName("ReceivingAgentScheduleDoesNotExist") RECEIVING_AGENT_SCHEDULE_DOES_NOT_EXIST,
        @SerialName("ReceivingPlanningPeriodMaxPaidTime") RECEIVING_PLANNING_PERIOD_MAX_PAID_TIME,
        @SerialName("ReceivingPlanningPeriodMinPaidTime") RECEIVING_PLANNING_PERIOD_MIN_PAID_TIME,
        @SerialName("ReceivingShiftDisallowedActivityCategory") RECEIVING_SHIFT_DISALLOWED_ACTIVITY_CATEGORY,
        @SerialName("ReceivingShiftDoesNotExist") RECEIVING_SHIFT_DOES_NOT_EXIST,
        /**
         * This value, ReceivingShiftMissingForTwoSidedTrade and
         * ReceivingShiftOutsideAcceptableIntervals are the three receiving values without an
         * Initiating twin.
         */
        @SerialName("ReceivingShiftForOneSidedTrade") RECEIVING_SHIFT_FOR_ONE_SIDED_TRADE,
        @SerialName("ReceivingShiftHasExternalActivities") RECEIVING_SHIFT_HAS_EXTERNAL_ACTIVITIES,
        @SerialName("ReceivingShiftMissingForTwoSidedTrade") RECEIVING_SHIFT_MISSING_FOR_TWO_SIDED_TRADE,
        @SerialName("ReceivingShiftOutsideAcceptableIntervals") RECEIVING_SHIFT_OUTSIDE_ACCEPTABLE_INTERVALS,
        @SerialName("ReceivingShiftOverlapsExisting") RECEIVING_SHIFT_OVERLAPS_EXISTING,
        @SerialName("ReceivingShiftStartTooClose") RECEIVING_SHIFT_START_TOO_CLOSE,
        @SerialName("ReceivingShiftTimesChanged") RECEIVING_SHIFT_TIMES_CHANGED,
        @SerialName("ReceivingWeeklyMaxPaidTime") RECEIVING_WEEKLY_MAX_PAID_TIME,
        @SerialName("ReceivingWeeklyMinPaidTime") RECEIVING_WEEKLY_MIN_PAID_TIME,
        /**
         * The last five values carry no Initiating or Receiving prefix and name conditions on
         * trading or the week schedule as a whole.
         */
        @SerialName("ShiftTradingNotEnabled") SHIFT_TRADING_NOT_ENABLED,
        @SerialName("UnequalPaidTime") UNEQUAL_PAID_TIME,
        @SerialName("WeekScheduleDifferent") WEEK_SCHEDULE_DIFFERENT,
        @SerialName("WeekScheduleDoesNotExist") WEEK_SCHEDULE_DOES_NOT_EXIST,
        @SerialName("WeekScheduleUnpublished") WEEK_SCHEDULE_UNPUBLISHED
    }
}
