package unnamed

/**
 * A row of the schedule's shift lists: a shift that can be picked.
 */
typealias ListItem = ScheduleShift
