/*
 * Subclasses TypeToken with Any, keeping that type argument in the class's generic superclass
 * signature.
 */
package unnamed

class ObjectServiceProvider : TypeToken<Any>()
