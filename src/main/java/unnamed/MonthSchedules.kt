package unnamed

/**
 * The published schedules and the agent's shifts of the months a load asked for.
 */
typealias MonthSchedules = ScheduleBundle
