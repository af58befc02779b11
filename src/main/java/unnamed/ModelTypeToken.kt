/*
 * Fixes TypeToken's type argument to Listenable in a named subclass.
 */
package unnamed

class ModelTypeToken : TypeToken<Listenable>()
