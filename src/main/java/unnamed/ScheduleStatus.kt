package unnamed

/** The signed-in user, under the name the domain layer gives it. */
typealias ScheduleStatus = LoggedInUser
