/*
 * A concrete subclass that fixes TypeToken's type argument to Any.
 */
package unnamed

class ObjectHolderRho : TypeToken<Any>()
