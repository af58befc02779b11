/*
 * Subclasses TypeToken with Any as its type argument; it has no members.
 */
package unnamed

class ObjectTypeToken4 : TypeToken<Any>()
