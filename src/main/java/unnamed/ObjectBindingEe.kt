package unnamed

/**
 * Declares no members of its own; all behaviour comes from ProviderBase<Any>.
 */
class ObjectBindingEe(
) : ProviderBase<Any>(
)
