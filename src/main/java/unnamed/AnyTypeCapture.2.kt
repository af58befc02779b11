package unnamed

/**
 * Type token for [Any].
 */
class AnyTypeCapture : TypeToken<Any?>()
