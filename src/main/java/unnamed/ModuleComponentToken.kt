/*
 * Records ModuleComponent as the type argument of its TypeToken supertype.
 */
package unnamed

class ModuleComponentToken : TypeToken<ModuleComponent>()
