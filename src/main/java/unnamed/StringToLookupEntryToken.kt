/*
 * Type token for a KeyedCache from String to one LookupEntry.
 */
package unnamed

class StringToLookupEntryToken : TypeToken<KeyedCache<String, LookupEntry>>()
