/*
 * Subclasses TypeToken with Any, so the class's generic supertype carries Any.
 */
package unnamed

class AnyTokenB : TypeToken<Any>()
