package unnamed

/**
 * Captures Any again; class identity is the only difference from similar tokens.
 */
class ErasedValueTypeToken : TypeToken<Any>()
