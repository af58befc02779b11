/*
 * Type token over Any, the same type argument as ObjectTokenB and ObjectTokenC.
 */
package unnamed

class ObjectTokenA : TypeToken<Any>()
