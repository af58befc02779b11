/*
 * Subclasses TypeToken with Any as its type argument; it declares nothing.
 */
package unnamed

class ObjectTypeTokenQ2 : TypeToken<Any>()
