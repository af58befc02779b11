package unnamed

/**
 * Adds no members; fixes TypeToken's type argument to nullable LoggedInUserContainer.
 */
internal class JobFlow : TypeToken<LoggedInUserContainer?>()
