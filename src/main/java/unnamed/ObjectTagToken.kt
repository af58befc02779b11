/*
 * TypeToken specialised to nullable Any, with no further members.
 */
package unnamed

class ObjectTagToken : TypeToken<Any?>()
