/*
 * Declares a second named TypeToken<Any> subclass, a separate class with the same type argument.
 */
package unnamed

class AnyTypeTokenR : TypeToken<Any>()
