/*
 * Subclass of TypeToken that fixes its type argument to Any.
 */
package unnamed

class ObjectTypeTokenB : TypeToken<Any>()
