/*
 * Subclass of TypeToken fixing its type argument to nullable Any.
 */
package unnamed

class ObjectTypeToken : TypeToken<Any?>()
