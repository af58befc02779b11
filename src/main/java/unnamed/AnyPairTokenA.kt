/*
 * Type token for a KeyedCache with star-projected key and value types.
 */
package unnamed

class AnyPairTokenA : TypeToken<KeyedCache<*, *>>()
