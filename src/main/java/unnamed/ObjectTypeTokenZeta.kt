/*
 * Fixes TypeToken's type argument to Any in a named subclass.
 */
package unnamed

class ObjectTypeTokenZeta : TypeToken<Any>()
