/*
 * Subclasses TypeToken, fixing its type argument to Any, and declares no members.
 */
package unnamed

class AnyTypeToken9 : TypeToken<Any>()
