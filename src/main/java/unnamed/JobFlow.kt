package unnamed

/**
 * Adds no members; fixes NL0's type argument to nullable LoggedInUserContainer.
 */
internal class JobFlow : NL0<LoggedInUserContainer?>()
