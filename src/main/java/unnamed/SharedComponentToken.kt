/*
 * Records SharedComponent as the type argument of its TypeToken supertype.
 */
package unnamed

class SharedComponentToken : TypeToken<SharedComponent>()
