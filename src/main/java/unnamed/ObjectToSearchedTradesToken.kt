/*
 * Type token for a KeyedCache from Any to a SearchedTrades value.
 */
package unnamed

class ObjectToSearchedTradesToken : TypeToken<KeyedCache<Any, SearchedTrades>>()
