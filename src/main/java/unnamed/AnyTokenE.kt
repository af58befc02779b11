/*
 * Declares its own TypeToken subclass with Any as the type argument.
 */
package unnamed

class AnyTokenE : TypeToken<Any>()
