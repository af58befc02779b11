/*
 * Declares an empty TypeToken subclass with Any as its type argument.
 */
package unnamed

class ContextTypeToken5 : TypeToken<Any>()
