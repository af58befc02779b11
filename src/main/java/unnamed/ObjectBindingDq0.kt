package unnamed

/**
 * Declares no members of its own; all behaviour comes from TypeToken<Any>.
 */
class ObjectBindingDq0(
) : TypeToken<Any>(
)
