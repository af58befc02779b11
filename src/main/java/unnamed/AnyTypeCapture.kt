package unnamed

/**
 * Empty subclass that fixes TypeToken's type argument to Any and adds no members.
 */
class AnyTypeCapture : TypeToken<Any>()
