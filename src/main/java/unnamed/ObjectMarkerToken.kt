/*
 * Subclasses TypeToken with nullable Any as the type argument.
 */
package unnamed

class ObjectMarkerToken : TypeToken<Any?>()
