/*
 * Subclasses TypeToken with Any as its type argument; it has no members.
 */
package unnamed

class ObjectTypeToken5 : TypeToken<Any>()
