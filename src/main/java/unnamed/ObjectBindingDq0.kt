package unnamed

/**
 * Declares no members of its own; all behaviour comes from ProviderBase<Any>.
 */
class ObjectBindingDq0(
) : ProviderBase<Any>(
)
