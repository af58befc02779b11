/*
 * Declares a TypeToken subclass whose generic supertype records the type Any.
 */
package unnamed

class AnyTokenA : TypeToken<Any>()
