package unnamed

/**
 * Declares no members of its own; all behaviour comes from TypeToken<Any>.
 */
class ObjectBindingEf(
) : TypeToken<Any>(
)
