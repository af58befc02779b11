package unnamed

/**
 * Subclass binding TypeCapture to Any; that argument is kept in its generic superclass.
 */
class ObjectSlotFive : TypeCapture<Any>()
