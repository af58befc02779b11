/*
 * A concrete TypeToken subclass that records Any as its argument.
 */
package unnamed

class ObjectHolderXi : TypeToken<Any>()
