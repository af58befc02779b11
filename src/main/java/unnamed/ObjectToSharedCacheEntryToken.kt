/*
 * Type token for a KeyedCache from Any to a SharedCacheEntry value.
 */
package unnamed

class ObjectToSharedCacheEntryToken : TypeToken<KeyedCache<Any, SharedCacheEntry>>()
