/*
 * Subclassing fixes Any as TypeToken's type argument in the class signature.
 */
package unnamed

class GenericTokenThree : TypeToken<Any>()
