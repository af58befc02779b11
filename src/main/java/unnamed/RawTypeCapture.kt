package unnamed

/**
 * Fixes Any as TypeToken's type argument in a distinct subclass.
 */
class RawTypeCapture : TypeToken<Any>()
