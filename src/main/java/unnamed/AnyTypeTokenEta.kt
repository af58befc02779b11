/*
 * Subclass of TypeToken fixed to the nullable Any type argument.
 */
package unnamed

class AnyTypeTokenEta : TypeToken<Any?>()
