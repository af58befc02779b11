/*
 * Fixes TypeToken's type argument to ScreenCallbacks in a named subclass.
 */
package unnamed

class EventTypeToken : TypeToken<ScreenCallbacks>()
