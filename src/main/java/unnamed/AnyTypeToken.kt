/*
 * Subclass of TypeToken fixing its type argument to nullable Any.
 */
package unnamed

class AnyTypeToken : TypeToken<Any?>()
