package unnamed

/**
 * Subclass whose supertype fixes the type argument to kotlin.time.Duration.
 */
class DurationTypeToken : TypeToken<kotlin.time.Duration>()
