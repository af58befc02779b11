package unnamed

/**
 * Subclass binding TypeCapture to Any; that argument is kept in its generic superclass.
 */
class ObjectSlotSix : TypeCapture<Any>()
