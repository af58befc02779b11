package unnamed

/**
 * Fixes Any as TypeCapture's type argument in a distinct subclass.
 */
class GenericTypeCapture : TypeCapture<Any>()
