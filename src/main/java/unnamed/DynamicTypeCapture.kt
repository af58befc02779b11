package unnamed

/**
 * Fixes Any as TypeCapture's type argument in a distinct subclass.
 */
class DynamicTypeCapture : TypeCapture<Any>()
