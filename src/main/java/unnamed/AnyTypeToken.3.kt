/*
 * Declares an empty TypeToken subclass with Any as its type argument.
 */
package unnamed

class AnyTypeToken : TypeToken<Any>()
