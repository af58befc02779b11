/*
 * Declares a TypeToken subclass whose type argument is fixed as Any.
 */
package unnamed

class RawTypeToken : TypeToken<Any>()
