/*
 * Type token for a KeyedCache from Any to shift trades by TradeId.
 */
package unnamed

import com.daldario.tempo.domain.entities.ShiftTrade

class ObjectToShiftTradeMapToken : TypeToken<KeyedCache<Any, Map<ShiftTrade.TradeId, @JvmWildcard ShiftTrade>>>()
