package unnamed

import com.daldario.tempo.domain.entities.BulkUpdateShiftTradeResponse
import com.daldario.tempo.domain.entities.MatchTradeRequest
import com.daldario.tempo.domain.entities.MatchedTrade
import com.daldario.tempo.domain.entities.SearchTradesRequest
import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.ShiftTradeAdd
import com.daldario.tempo.domain.entities.ShiftTradeUpdate

/**
 * Shift trades of the agent's management unit. refreshAll drops every cached trade list; the
 * changes clear them too once they succeed.
 */
interface ShiftTradeService {
    suspend fun createTrade(request: ShiftTradeAdd): Result<Unit>

    suspend fun updateTrade(trade: ShiftTradeUpdate): Result<Unit>

    suspend fun refreshAll()

    suspend fun searchTrades(request: SearchTradesRequest): Result<SearchedTrades>

    suspend fun matchTrade(request: MatchTradeRequest): Result<MatchedTrade>

    suspend fun cancelTrade(trade: ShiftTrade): Result<BulkUpdateShiftTradeResponse>

    /** Offers the shift to anyone (a drop). */
    suspend fun updateShift(shift: Shift): Result<Unit>

    /** The agent's own trades. */
    suspend fun clearCache(): Result<Map<ShiftTrade.TradeId, ShiftTrade>>

    /** The ids of the users of the unit who take part in trading. */
    suspend fun loadShiftList(): Result<List<UserId>>

    /** The users of the unit who take part in trading. */
    suspend fun loadPendingTrades(): Result<List<UserTrades>>
}
