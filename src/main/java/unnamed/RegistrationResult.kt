package unnamed

/** The server's answer to a push registration: its id and the device token it holds. */
data class RegistrationResult(
    val registrationId: String?,
    val token: String,
)
