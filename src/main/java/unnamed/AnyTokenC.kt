/*
 * Another TypeToken subclass whose generic supertype argument is Any, kept separate.
 */
package unnamed

class AnyTokenC : TypeToken<Any>()
