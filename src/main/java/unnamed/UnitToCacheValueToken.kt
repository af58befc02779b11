/*
 * Type token for a KeyedCache with a Unit key, so it holds one UnitCacheValue.
 */
package unnamed

class UnitToCacheValueToken : TypeToken<KeyedCache<Unit, UnitCacheValue>>()
