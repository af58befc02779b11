/*
 * Records ScopedComponent as the type argument of its TypeToken supertype.
 */
package unnamed

class ScopedComponentToken : TypeToken<ScopedComponent>()
