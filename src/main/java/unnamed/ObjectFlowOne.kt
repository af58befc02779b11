package unnamed

/**
 * Adds no members; only fixes TypeToken's type argument to Any?.
 */
internal class ObjectFlowOne : TypeToken<Any?>()
