/*
 * Records InjectedComponent as the type argument of its TypeToken supertype.
 */
package unnamed

class InjectedComponentToken : TypeToken<InjectedComponent>()
