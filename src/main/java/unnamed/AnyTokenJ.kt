/*
 * TypeToken subclass whose generic supertype holds the type argument Any.
 */
package unnamed

class AnyTokenJ : TypeToken<Any>()
