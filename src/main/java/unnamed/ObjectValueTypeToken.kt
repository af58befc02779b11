/*
 * Declares a TypeToken subclass whose type argument is fixed as Any.
 */
package unnamed

class ObjectValueTypeToken : TypeToken<Any>()
