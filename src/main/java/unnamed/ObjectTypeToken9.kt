/*
 * TypeToken subclass that fixes its generic argument to nullable Any.
 */
package unnamed

class ObjectTypeToken9 : TypeToken<Any?>()
