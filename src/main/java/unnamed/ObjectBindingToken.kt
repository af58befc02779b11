/*
 * TypeToken subclass whose generic argument is nullable Any.
 */
package unnamed

class ObjectBindingToken : TypeToken<Any?>()
