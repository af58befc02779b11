package unnamed

import org.kodein.type.TypeReference

/**
 * Subclassing TypeReference keeps the Any type argument available at runtime.
 */
class AnyTypeHolderTwo: TypeReference<Any>()
