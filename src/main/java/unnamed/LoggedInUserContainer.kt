package unnamed

/**
 * The signed-in session together with its user and the user's background scope; the Kodein
 * context of everything that belongs to one signed-in user. Its userStore keeps what belongs to the
 * user while signed in, such as the registered push token.
 */
class LoggedInUserContainer(
    val session: SessionHandle,
    val user: LoggedInUser,
    val scope: LoggedInUserCoroutineScope,
) {
    val userStore = UserStore(user)

    class UserStore(val user: LoggedInUser) {
        /** The push registration's token, once the device is registered. */
        @Volatile
        var pushToken: PushToken? = null
    }
}

/** A device token registered for push with the server. */
data class PushToken(val value: String)
