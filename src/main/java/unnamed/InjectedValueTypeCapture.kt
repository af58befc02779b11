package unnamed

/**
 * Fixes InjectedValue as TypeCapture's type argument in its own subclass.
 */
class InjectedValueTypeCapture : TypeCapture<InjectedValue>()
