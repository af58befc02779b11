/*
 * Fixes nullable Any as the type argument of this TypeToken.
 */
package unnamed

class ObjectKeyToken : TypeToken<Any?>()
