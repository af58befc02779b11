package unnamed

/**
 * Waits of the app's flows, in milliseconds.
 */
object DelayConstants {
    /** After an unsuccessful transaction, how long the review request stays before it is cleared. */
    const val IN_APP_REVIEW_DELAY = 3_000L
}
