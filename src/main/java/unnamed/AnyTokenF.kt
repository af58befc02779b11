/*
 * TypeToken subclass that keeps Any in its generic supertype declaration.
 */
package unnamed

class AnyTokenF : TypeToken<Any>()
