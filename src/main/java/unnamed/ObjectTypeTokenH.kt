/*
 * Subclass of TypeToken that fixes its type argument to Any.
 */
package unnamed

class ObjectTypeTokenH : TypeToken<Any>()
