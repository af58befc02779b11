/*
 * Type token for a KeyedCache with a Unit key, so it holds one UnitCacheState.
 */
package unnamed

class UnitToCacheStateToken : TypeToken<KeyedCache<Unit, UnitCacheState>>()
