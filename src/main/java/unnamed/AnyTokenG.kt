/*
 * Separate token class whose TypeToken supertype is parameterized with Any.
 */
package unnamed

class AnyTokenG : TypeToken<Any>()
