/*
 * An empty TypeToken subclass whose generic supertype records Any as its type argument.
 */
package unnamed

class ObjectProviderA :
    TypeToken<Any>()
