/*
 * Type token over Any, the same type argument as ObjectTokenA and ObjectTokenC.
 */
package unnamed

class ObjectTokenB : TypeToken<Any>()
