/*
 * Declares a TypeToken subclass with its type argument fixed to Any.
 */
package unnamed

public class ObjectLocalPf : TypeToken<Any>()
