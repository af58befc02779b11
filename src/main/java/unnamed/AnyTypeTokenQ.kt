/*
 * Declares a named TypeToken subclass that fixes the type argument Any.
 */
package unnamed

class AnyTypeTokenQ : TypeToken<Any>()
