/*
 * Subclasses TypeToken so that its declared type argument is Any.
 */
package unnamed

class ObjectHolderKappa : TypeToken<Any>()
