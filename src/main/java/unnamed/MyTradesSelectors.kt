package unnamed

import com.daldario.tempo.domain.entities.Shift
import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.domain.entities.stores.shiftrading.MyTrades
import com.daldario.tempo.util.coroutines.WFlow
import korlibs.time.Date
import korlibs.time.wrapped.WDate
import kotlinx.coroutines.flow.Flow

/**
 * The three sections of My Trades, each ordered by the start of the offered shift:
 * incoming (offered) are the open trades colleagues offer the user directly, outgoing (pending) the user's
 * trades on their way (the user's own offers nobody has matched yet, and matched trades that wait for
 * approval), history (completed) every trade that has come to an end.
 */
fun MyTrades.State.incomingTrades(): List<ShiftTrade> =
    trades.filter { it.state == ShiftTrade.State.Unmatched && it.receivingUserId?.value == userId?.value }
        .sortedBy { it.offeredShiftStart }

fun MyTrades.State.outgoingTrades(): List<ShiftTrade> =
    trades.filter {
        (it.state == ShiftTrade.State.Unmatched && it.initiatingUserId.value == userId?.value) || it.state == ShiftTrade.State.Matched
    }.sortedBy { it.offeredShiftStart }

fun MyTrades.State.historyTrades(): List<ShiftTrade> =
    trades.filter {
        it.state == ShiftTrade.State.Approved || it.state == ShiftTrade.State.Denied ||
            it.state == ShiftTrade.State.Expired || it.state == ShiftTrade.State.Canceled
    }.sortedBy { it.offeredShiftStart }

/**
 * What the presenter needs of one trade to open it: the schedule week the offered shift is in.
 */
class TradeModel(private val trade: ShiftTrade) {
    fun shiftDetails(): Shift.ShiftWeek = Shift.ShiftWeek(WDate(Date(trade.weekDate)))
}

fun buildTradeModel(trade: ShiftTrade): TradeModel = TradeModel(trade)

/**
 * Wraps a flow of the store for the view layer.
 */
fun <T> wrapFlow(flow: Flow<T>): WFlow<T> = flow.wrap()
