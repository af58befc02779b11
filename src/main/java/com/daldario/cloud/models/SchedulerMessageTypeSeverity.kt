/*
 * Models a scheduler message as a pair of two optional enum codes, a message type and a severity,
 * that kotlinx.serialization reads and writes as strings. Both properties default to null, so a
 * payload missing either key still decodes, and callers must handle null rather than assume a code
 * is present. Each enum constant carries a @SerialName, so the wire value is the PascalCase string
 * while Kotlin code uses the upper-case constant. Renaming a constant leaves the format unchanged,
 * but editing a serial name breaks compatibility with existing payloads. The class holds no logic
 * of its own; equality, hashing and copy come from the data class.
 */
package com.daldario.cloud.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Pairs a scheduler message [Type] with a [Severity].
 * @property type [Type]
 * @property severity [Severity]
 */
@Serializable
data class SchedulerMessageTypeSeverity(
    val type: Type? = null,
    val severity: Severity? = null,
) {
    /**
     * @property AGENT_NOT_FOUND (AgentNotFound)
     * @property AGENT_NOT_IN_SELECTED_MANAGEMENT_UNIT (AgentNotInSelectedManagementUnit)
     * @property AGENT_NOT_LICENSED (AgentNotLicensed)
     * @property AGENT_WITHOUT_WORK_PLAN (AgentWithoutWorkPlan)
     * @property WORK_PLAN_NOT_ENABLED (WorkPlanNotEnabled)
     * @property WORK_PLAN_NOT_FOUND (WorkPlanNotFound)
     * @property AGENT_WITHOUT_CAPABILITY (AgentWithoutCapability)
     * @property NO_NEED_DAYS (NoNeedDays)
     * @property UNABLE_TO_PRODUCE_AGENT_SCHEDULE (UnableToProduceAgentSchedule)
     * @property UNABLE_TO_SCHEDULE_MAX_CONSECUTIVE_WORKING_DAYS_FROM_AGENT_HISTORY (UnableToScheduleMaxConsecutiveWorkingDaysFromAgentHistory)
     * @property UNABLE_TO_SCHEDULE_MAX_CONSECUTIVE_WORKING_WEEKENDS_FROM_AGENT_HISTORY (UnableToScheduleMaxConsecutiveWorkingWeekendsFromAgentHistory)
     * @property UNABLE_TO_SCHEDULE_MAX_WEEKLY_PAID_TIME_FROM_TIME_OFF (UnableToScheduleMaxWeeklyPaidTimeFromTimeOff)
     * @property UNABLE_TO_SCHEDULE_MAX_WORK_DAY_PAID_TIME_FROM_TIME_OFF (UnableToScheduleMaxWorkDayPaidTimeFromTimeOff)
     * @property UNABLE_TO_SCHEDULE_MIN_INTERSHIFT_TIME_FROM_AGENT_HISTORY (UnableToScheduleMinIntershiftTimeFromAgentHistory)
     * @property UNABLE_TO_SCHEDULE_MIN_INTERSHIFT_TIME_FROM_DST (UnableToScheduleMinIntershiftTimeFromDst)
     * @property UNABLE_TO_SCHEDULE_MIN_SHIFT_START_DISTANCE_FROM_AGENT_HISTORY (UnableToScheduleMinShiftStartDistanceFromAgentHistory)
     * @property UNABLE_TO_SCHEDULE_MIN_SHIFT_START_DISTANCE_FROM_DST (UnableToScheduleMinShiftStartDistanceFromDst)
     * @property UNABLE_TO_SCHEDULE_MIN_WEEKLY_PAID_TIME_FROM_TIME_OFF (UnableToScheduleMinWeeklyPaidTimeFromTimeOff)
     * @property UNABLE_TO_SCHEDULE_MIN_WEEKLY_WORK_DAYS_FROM_TIME_OFF (UnableToScheduleMinWeeklyWorkDaysFromTimeOff)
     * @property UNABLE_TO_SCHEDULE_MIN_WORK_DAY_PAID_TIME_FROM_TIME_OFF (UnableToScheduleMinWorkDayPaidTimeFromTimeOff)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_DAYS_OFF_FROM_AGENT_HISTORY (UnableToSchedulePlanningPeriodMaxDaysOffFromAgentHistory)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_DAYS_OFF_FROM_TIME_OFF (UnableToSchedulePlanningPeriodMaxDaysOffFromTimeOff)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_PAID_TIME_FROM_AGENT_HISTORY (UnableToSchedulePlanningPeriodMaxPaidTimeFromAgentHistory)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_PAID_TIME_FROM_TIME_OFF (UnableToSchedulePlanningPeriodMaxPaidTimeFromTimeOff)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_DAYS_OFF_FROM_AGENT_HISTORY (UnableToSchedulePlanningPeriodMinDaysOffFromAgentHistory)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_PAID_TIME_FROM_AGENT_HISTORY (UnableToSchedulePlanningPeriodMinPaidTimeFromAgentHistory)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_PAID_TIME_FROM_TIME_OFF (UnableToSchedulePlanningPeriodMinPaidTimeFromTimeOff)
     * @property UNABLE_TO_SCHEDULE_WORK_DAY_FROM_TIME_OFF (UnableToScheduleWorkDayFromTimeOff)
     * @property UNABLE_TO_SCHEDULE_MAX_CONSECUTIVE_WORKING_DAYS (UnableToScheduleMaxConsecutiveWorkingDays)
     * @property UNABLE_TO_SCHEDULE_MAX_CONSECUTIVE_WORKING_WEEKENDS (UnableToScheduleMaxConsecutiveWorkingWeekends)
     * @property UNABLE_TO_SCHEDULE_MAX_WEEKLY_PAID_TIME (UnableToScheduleMaxWeeklyPaidTime)
     * @property UNABLE_TO_SCHEDULE_MAX_WEEKLY_WORK_DAYS (UnableToScheduleMaxWeeklyWorkDays)
     * @property UNABLE_TO_SCHEDULE_MAX_WORK_DAY_PAID_TIME (UnableToScheduleMaxWorkDayPaidTime)
     * @property UNABLE_TO_SCHEDULE_MIN_CONSECUTIVE_NON_WORKING_TIME_PER_WEEK (UnableToScheduleMinConsecutiveNonWorkingTimePerWeek)
     * @property UNABLE_TO_SCHEDULE_MIN_INTERSHIFT_TIME (UnableToScheduleMinIntershiftTime)
     * @property UNABLE_TO_SCHEDULE_MIN_SHIFT_START_DISTANCE (UnableToScheduleMinShiftStartDistance)
     * @property UNABLE_TO_SCHEDULE_MIN_WEEKLY_PAID_TIME (UnableToScheduleMinWeeklyPaidTime)
     * @property UNABLE_TO_SCHEDULE_MIN_WEEKLY_WORK_DAYS (UnableToScheduleMinWeeklyWorkDays)
     * @property UNABLE_TO_SCHEDULE_MIN_WORK_DAY_PAID_TIME (UnableToScheduleMinWorkDayPaidTime)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_DAYS_OFF (UnableToSchedulePlanningPeriodMaxDaysOff)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_PAID_TIME (UnableToSchedulePlanningPeriodMaxPaidTime)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_DAYS_OFF (UnableToSchedulePlanningPeriodMinDaysOff)
     * @property UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_PAID_TIME (UnableToSchedulePlanningPeriodMinPaidTime)
     * @property UNABLE_TO_SCHEDULE_SHIFT_VARIANCE (UnableToScheduleShiftVariance)
     * @property UNABLE_TO_SCHEDULE_WORK_DAY (UnableToScheduleWorkDay)
     */
    @Serializable
    @Suppress("EnumEntryName")
    enum class Type {
        /**
         * Decoding matches the serial name, not the constant name, and by default the match is
         * case-sensitive, so a payload carrying agentNotFound would not map here. By default, a
         * string that matches no serial name in this enum makes decoding fail with a serialization
         * exception instead of producing null.
         */
        @SerialName("AgentNotFound") AGENT_NOT_FOUND,
        @SerialName("AgentNotInSelectedManagementUnit") AGENT_NOT_IN_SELECTED_MANAGEMENT_UNIT,
        @SerialName("AgentNotLicensed") AGENT_NOT_LICENSED,
        @SerialName("AgentWithoutWorkPlan") AGENT_WITHOUT_WORK_PLAN,
        @SerialName("WorkPlanNotEnabled") WORK_PLAN_NOT_ENABLED,
        @SerialName("WorkPlanNotFound") WORK_PLAN_NOT_FOUND,
        @SerialName("AgentWithoutCapability") AGENT_WITHOUT_CAPABILITY,
        @SerialName("NoNeedDays") NO_NEED_DAYS,
        /**
         * Every entry from here to the end of the enum shares the UnableTo prefix, but the enum
         * exposes no category property, so code that needs to treat these as a group must list the
         * constants explicitly.
         */
        @SerialName("UnableToProduceAgentSchedule") UNABLE_TO_PRODUCE_AGENT_SCHEDULE,
        /**
         * The constants suffixed FromAgentHistory, FromTimeOff or FromDst come first. Each one
         * pairs with a plain constant further down that has the same stem without the suffix; for
         * example, this entry pairs with UNABLE_TO_SCHEDULE_MAX_CONSECUTIVE_WORKING_DAYS. Adding a
         * new suffixed variant without its plain counterpart, or the reverse, breaks that pattern.
         */
        @SerialName("UnableToScheduleMaxConsecutiveWorkingDaysFromAgentHistory") UNABLE_TO_SCHEDULE_MAX_CONSECUTIVE_WORKING_DAYS_FROM_AGENT_HISTORY,
        @SerialName("UnableToScheduleMaxConsecutiveWorkingWeekendsFromAgentHistory") UNABLE_TO_SCHEDULE_MAX_CONSECUTIVE_WORKING_WEEKENDS_FROM_AGENT_HISTORY,
        @SerialName("UnableToScheduleMaxWeeklyPaidTimeFromTimeOff") UNABLE_TO_SCHEDULE_MAX_WEEKLY_PAID_TIME_FROM_TIME_OFF,
        @SerialName("UnableToScheduleMaxWorkDayPaidTimeFromTimeOff") UNABLE_TO_SCHEDULE_MAX_WORK_DAY_PAID_TIME_FROM_TIME_OFF,
        @SerialName("UnableToScheduleMinIntershiftTimeFromAgentHistory") UNABLE_TO_SCHEDULE_MIN_INTERSHIFT_TIME_FROM_AGENT_HISTORY,
        /**
         * MinIntershiftTime and MinShiftStartDistance are the only stems that have both a
         * FromAgentHistory and a FromDst variant, so each of them appears three times in this
         * enum.
         */
        @SerialName("UnableToScheduleMinIntershiftTimeFromDst") UNABLE_TO_SCHEDULE_MIN_INTERSHIFT_TIME_FROM_DST,
        @SerialName("UnableToScheduleMinShiftStartDistanceFromAgentHistory") UNABLE_TO_SCHEDULE_MIN_SHIFT_START_DISTANCE_FROM_AGENT_HISTORY,
        @SerialName("UnableToScheduleMinShiftStartDistanceFromDst") UNABLE_TO_SCHEDULE_MIN_SHIFT_START_DISTANCE_FROM_DST,
        @SerialName("UnableToScheduleMinWeeklyPaidTimeFromTimeOff") UNABLE_TO_SCHEDULE_MIN_WEEKLY_PAID_TIME_FROM_TIME_OFF,
        @SerialName("UnableToScheduleMinWeeklyWorkDaysFromTimeOff") UNABLE_TO_SCHEDULE_MIN_WEEKLY_WORK_DAYS_FROM_TIME_OFF,
        @SerialName("UnableToScheduleMinWorkDayPaidTimeFromTimeOff") UNABLE_TO_SCHEDULE_MIN_WORK_DAY_PAID_TIME_FROM_TIME_OFF,
        @SerialName("UnableToSchedulePlanningPeriodMaxDaysOffFromAgentHistory") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_DAYS_OFF_FROM_AGENT_HISTORY,
        @SerialName("UnableToSchedulePlanningPeriodMaxDaysOffFromTimeOff") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_DAYS_OFF_FROM_TIME_OFF,
        @SerialName("UnableToSchedulePlanningPeriodMaxPaidTimeFromAgentHistory") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_PAID_TIME_FROM_AGENT_HISTORY,
        @SerialName("UnableToSchedulePlanningPeriodMaxPaidTimeFromTimeOff") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_PAID_TIME_FROM_TIME_OFF,
        @SerialName("UnableToSchedulePlanningPeriodMinDaysOffFromAgentHistory") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_DAYS_OFF_FROM_AGENT_HISTORY,
        @SerialName("UnableToSchedulePlanningPeriodMinPaidTimeFromAgentHistory") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_PAID_TIME_FROM_AGENT_HISTORY,
        @SerialName("UnableToSchedulePlanningPeriodMinPaidTimeFromTimeOff") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_PAID_TIME_FROM_TIME_OFF,
        @SerialName("UnableToScheduleWorkDayFromTimeOff") UNABLE_TO_SCHEDULE_WORK_DAY_FROM_TIME_OFF,
        /**
         * The unsuffixed constants start here. Three of them, MAX_WEEKLY_WORK_DAYS,
         * MIN_CONSECUTIVE_NON_WORKING_TIME_PER_WEEK and SHIFT_VARIANCE, have no suffixed
         * counterpart above.
         */
        @SerialName("UnableToScheduleMaxConsecutiveWorkingDays") UNABLE_TO_SCHEDULE_MAX_CONSECUTIVE_WORKING_DAYS,
        @SerialName("UnableToScheduleMaxConsecutiveWorkingWeekends") UNABLE_TO_SCHEDULE_MAX_CONSECUTIVE_WORKING_WEEKENDS,
        /**
         * Paid-time stems appear at three scopes, weekly, work day and planning period, each with
         * a Max and a Min form. A switch over unsuffixed paid-time limits therefore has six cases
         * to cover.
         */
        @SerialName("UnableToScheduleMaxWeeklyPaidTime") UNABLE_TO_SCHEDULE_MAX_WEEKLY_PAID_TIME,
        @SerialName("UnableToScheduleMaxWeeklyWorkDays") UNABLE_TO_SCHEDULE_MAX_WEEKLY_WORK_DAYS,
        @SerialName("UnableToScheduleMaxWorkDayPaidTime") UNABLE_TO_SCHEDULE_MAX_WORK_DAY_PAID_TIME,
        @SerialName("UnableToScheduleMinConsecutiveNonWorkingTimePerWeek") UNABLE_TO_SCHEDULE_MIN_CONSECUTIVE_NON_WORKING_TIME_PER_WEEK,
        @SerialName("UnableToScheduleMinIntershiftTime") UNABLE_TO_SCHEDULE_MIN_INTERSHIFT_TIME,
        @SerialName("UnableToScheduleMinShiftStartDistance") UNABLE_TO_SCHEDULE_MIN_SHIFT_START_DISTANCE,
        @SerialName("UnableToScheduleMinWeeklyPaidTime") UNABLE_TO_SCHEDULE_MIN_WEEKLY_PAID_TIME,
        @SerialName("UnableToScheduleMinWeeklyWorkDays") UNABLE_TO_SCHEDULE_MIN_WEEKLY_WORK_DAYS,
        @SerialName("UnableToScheduleMinWorkDayPaidTime") UNABLE_TO_SCHEDULE_MIN_WORK_DAY_PAID_TIME,
        /**
         * The planning-period stems cover days off and paid time, each with Max and Min forms,
         * which gives four unsuffixed constants in a row.
         */
        @SerialName("UnableToSchedulePlanningPeriodMaxDaysOff") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_DAYS_OFF,
        @SerialName("UnableToSchedulePlanningPeriodMaxPaidTime") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MAX_PAID_TIME,
        @SerialName("UnableToSchedulePlanningPeriodMinDaysOff") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_DAYS_OFF,
        @SerialName("UnableToSchedulePlanningPeriodMinPaidTime") UNABLE_TO_SCHEDULE_PLANNING_PERIOD_MIN_PAID_TIME,
        @SerialName("UnableToScheduleShiftVariance") UNABLE_TO_SCHEDULE_SHIFT_VARIANCE,
        /**
         * Kotlin allows the trailing comma, so a new entry can be appended without editing this
         * line. Appending keeps existing ordinals, whereas inserting in the middle shifts the
         * ordinal of every later constant. A when expression over Type must be exhaustive, so each
         * new constant forces every such when without an else branch to be updated.
         */
        @SerialName("UnableToScheduleWorkDay") UNABLE_TO_SCHEDULE_WORK_DAY,
    }

    /**
     * @property IGNORE (Ignore)
     * @property INFORMATION (Information)
     * @property WARNING (Warning)
     * @property ERROR (Error)
     */
    @Serializable
    @Suppress("EnumEntryName")
    enum class Severity {
        /**
         * Declaration order sets the ordinal, so the built-in enum comparison ranks IGNORE lowest
         * and ERROR highest. For example, severity >= WARNING selects WARNING and ERROR, and
         * reordering these lines would silently change that outcome.
         */
        @SerialName("Ignore") IGNORE,
        @SerialName("Information") INFORMATION,
        @SerialName("Warning") WARNING,
        /**
         * Because the severity property is nullable, a comparison must handle null first. A null
         * severity is not the same as IGNORE and falls outside this ranking entirely.
         */
        @SerialName("Error") ERROR,
    }
}
