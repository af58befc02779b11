package unnamed

/**
 * The signed-in session together with its user and the user's background scope; the Kodein
 * context of everything that belongs to one signed-in user.
 */
class LoggedInUserContainer(
    val session: SessionHandle,
    val user: LoggedInUser,
    val scope: LoggedInUserCoroutineScope,
)
