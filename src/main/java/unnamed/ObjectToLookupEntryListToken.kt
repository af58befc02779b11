/*
 * Type token for a KeyedCache from Any to a LookupEntry list.
 */
package unnamed

class ObjectToLookupEntryListToken : TypeToken<KeyedCache<Any, List<@JvmWildcard LookupEntry>>>()
