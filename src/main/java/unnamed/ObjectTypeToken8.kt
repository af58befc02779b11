/*
 * Subclasses TypeToken with Any as its type argument; it has no members.
 */
package unnamed

class ObjectTypeToken8 : TypeToken<Any>()
