/*
 * Same star-projected KeyedCache type argument as AnyPairTokenA and AnyPairTokenB.
 */
package unnamed

class AnyPairTokenC : TypeToken<KeyedCache<*, *>>()
