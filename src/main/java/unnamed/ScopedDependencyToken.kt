package unnamed

/**
 * Subclassing fixes ScopedDependency as TypeToken's type argument, kept in the class signature.
 */
class ScopedDependencyToken : TypeToken<ScopedDependency>()
