package unnamed

/**
 * Fixes InjectedValue as TypeToken's type argument in its own subclass.
 */
class InjectedValueTypeCapture : TypeToken<InjectedValue>()
