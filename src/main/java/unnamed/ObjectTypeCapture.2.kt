package unnamed

/**
 * Fixes Any as TypeCapture's type argument in a distinct subclass.
 */
class ObjectTypeCapture : TypeCapture<Any>()
