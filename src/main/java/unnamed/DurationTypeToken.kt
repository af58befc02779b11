package unnamed

/**
 * Subclass whose supertype fixes the type argument to kotlin.time.e.
 */
class DurationTypeToken : GenericTypeReference<kotlin.time.e>()
