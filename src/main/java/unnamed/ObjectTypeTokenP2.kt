/*
 * Subclasses TypeToken with Any as its type argument; it declares nothing.
 */
package unnamed

class ObjectTypeTokenP2 : TypeToken<Any>()
