/*
 * Subclasses TypeToken with Any as its fixed type argument.
 */
package unnamed

class ObjectHolderBeta : TypeToken<Any>()
