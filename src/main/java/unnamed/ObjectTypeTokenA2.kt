/*
 * Subclasses TypeToken, fixing its type argument to Any, with no members.
 */
package unnamed

class ObjectTypeTokenA2: TypeToken<Any>()
