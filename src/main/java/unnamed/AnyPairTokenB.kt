/*
 * Same star-projected KeyedCache type argument as AnyPairTokenA and AnyPairTokenC.
 */
package unnamed

class AnyPairTokenB : TypeToken<KeyedCache<*, *>>()
