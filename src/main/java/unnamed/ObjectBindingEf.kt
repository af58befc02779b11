package unnamed

/**
 * Declares no members of its own; all behaviour comes from ProviderBase<Any>.
 */
class ObjectBindingEf(
) : ProviderBase<Any>(
)
