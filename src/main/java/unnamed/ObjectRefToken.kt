/*
 * Captures nullable Any as the generic type of a TypeToken.
 */
package unnamed

class ObjectRefToken : TypeToken<Any?>()
