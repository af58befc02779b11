/*
 * Records ProvidedComponent as the type argument of its TypeToken supertype.
 */
package unnamed

class ProvidedComponentToken : TypeToken<ProvidedComponent>()
