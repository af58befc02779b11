package unnamed

/**
 * Adds no members; only fixes NL0's type argument to Any?.
 */
internal class ObjectFlowFour : NL0<Any?>()
