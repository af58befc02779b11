/*
 * Records AppComponent as the type argument of its TypeToken supertype.
 */
package unnamed

class AppComponentToken : TypeToken<AppComponent>()
