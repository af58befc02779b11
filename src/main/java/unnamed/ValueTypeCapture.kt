package unnamed

/**
 * Empty subclass that fixes TypeCapture's type argument to Any and adds no members.
 */
class ValueTypeCapture : TypeCapture<Any>()
