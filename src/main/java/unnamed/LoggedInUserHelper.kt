package unnamed

/**
 * Keeps the signed-in user's container while there is one (the domain layer hands it over on each sign-in and
 * sign-out), and runs the push and channel work on it.
 */
class LoggedInUserHelper : (LoggedInUserContainer?) -> Unit {
    @Volatile
    var current: LoggedInUserContainer? = null
        private set

    override fun invoke(container: LoggedInUserContainer?) {
        current = container
    }

    /** The signed-in user's container, or a failure when nobody is signed in. */
    fun getUserContainer(): Result<LoggedInUserContainer> =
        current?.let { Result.success(it) } ?: Result.failure(IllegalStateException("No signed-in user"))

    /** Runs the work on the signed-in user's container; null when nobody is signed in. */
    fun <R> launch(work: Transformer<LoggedInUserContainer, R>): R? = current?.let { work.transform(it) }
}
