/*
 * Subclass of TypeToken fixed to a nullable ValueProvider type argument.
 */
package unnamed

class ProviderTypeToken : TypeToken<ValueProvider?>()
