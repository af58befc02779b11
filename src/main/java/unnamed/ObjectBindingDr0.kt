package unnamed

/**
 * Declares no members of its own; all behaviour comes from TypeToken<Any>.
 */
class ObjectBindingDr0(
) : TypeToken<Any>(
)
