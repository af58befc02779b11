package unnamed

/**
 * Subclass binding TypeToken to Any; that argument is kept in its generic superclass.
 */
class ObjectSlotThree : TypeToken<Any>()
