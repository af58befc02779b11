/*
 * Captures Any as a type argument kept in the generic superclass.
 */
package unnamed

class ObjectTypeTokenP : TypeToken<Any>()
