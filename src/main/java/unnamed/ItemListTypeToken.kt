/*
 * Subclass fixing TypeToken's argument to List<ThirdPartyDependency>, kept in its superclass
 * signature.
 */
package unnamed

class ItemListTypeToken : TypeToken<List<ThirdPartyDependency>>()
