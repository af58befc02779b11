/*
 * Type token over Any, the same type argument as ObjectTokenA and ObjectTokenB.
 */
package unnamed

class ObjectTokenC : TypeToken<Any>()
