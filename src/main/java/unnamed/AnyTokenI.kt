/*
 * Own TypeToken class with Any as the recorded generic type argument.
 */
package unnamed

class AnyTokenI : TypeToken<Any>()
