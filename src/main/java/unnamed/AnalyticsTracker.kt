package unnamed

/**
 * Records the outcome of a sign-in attempt (FirebaseLoginLogger logs it as login_attempt).
 */
interface AnalyticsTracker {
    fun logSuccess()

    fun logFailure(reason: String)
}
