package unnamed

/**
 * Captures Any, so its reflected type matches the other Any tokens exactly.
 */
class ErasedTypeToken : TypeToken<Any>()
