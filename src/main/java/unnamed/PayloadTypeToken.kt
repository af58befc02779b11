/*
 * Subclasses TypeToken, fixing its type argument to ScreenCallbacks, with no members.
 */
package unnamed

class PayloadTypeToken : TypeToken<ScreenCallbacks>()
