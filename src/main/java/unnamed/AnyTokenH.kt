/*
 * Declares a TypeToken subclass recording Any in its generic supertype.
 */
package unnamed

class AnyTokenH : TypeToken<Any>()
