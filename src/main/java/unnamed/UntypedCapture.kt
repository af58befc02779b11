package unnamed

/**
 * Fixes Any as TypeCapture's type argument in a distinct subclass.
 */
class UntypedCapture : TypeCapture<Any>()
