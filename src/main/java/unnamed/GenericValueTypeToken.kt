/*
 * A TypeToken subclass whose generic superclass records the argument Any?.
 */
package unnamed

class GenericValueTypeToken : TypeToken<Any?>()
