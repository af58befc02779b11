package unnamed

/** The stored state of the signed-in user, as saved in the settings. */
data class LoggedInUserState(val value: String?)
