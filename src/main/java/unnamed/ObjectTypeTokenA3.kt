/*
 * Subclass of TypeToken that fixes its type argument to Any.
 */
package unnamed

class ObjectTypeTokenA3 : TypeToken<Any>()
