package unnamed

/**
 * Subclassing fixes ScopedDependency as ProviderBase's type argument, kept in the class signature.
 */
class ScopedDependencyToken : ProviderBase<ScopedDependency>()
