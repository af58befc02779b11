/*
 * A TypeToken subclass that records Any as its type argument.
 */
package unnamed

class ObjectHolderDelta : TypeToken<Any>()
