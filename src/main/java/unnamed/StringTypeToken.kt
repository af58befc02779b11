/*
 * A concrete TypeToken subclass that fixes its type argument to String.
 */
package unnamed

class StringTypeToken : TypeToken<String>()
