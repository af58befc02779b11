package unnamed

import com.daldario.tempo.domain.entities.ShiftTrade

class ObjectToShiftTradeMapToken : TypeToken<FlowCollector3<Any, Map<ShiftTrade.TradeId, @JvmWildcard ShiftTrade>>>()
