/*
 * Type token for a KeyedCache from GetHrisSyncStatusRequest to HrisSyncStatus.
 */
package unnamed

class HrisSyncStatusToken : TypeToken<KeyedCache<GetHrisSyncStatusRequest, HrisSyncStatus>>()
