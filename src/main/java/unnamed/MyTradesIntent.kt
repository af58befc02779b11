package unnamed

import com.daldario.tempo.domain.entities.ShiftTrade

/**
 * What the My Trades screen asks of its store.
 */
sealed class MyTradesIntent {
    /** Pull to refresh: reloads the trades past the cache. */
    object Refresh : MyTradesIntent()

    /** Leaves the screen. */
    object GoBack : MyTradesIntent()

    /** A tap on a trade: the store publishes MyTradesLabel.ShowTradeById. */
    data class TradeClicked(val tradeId: ShiftTrade.TradeId) : MyTradesIntent()

    /** Opens a trade: the store publishes MyTradesLabel.ShowTrade with the trade it holds. */
    data class OpenTrade(val tradeId: ShiftTrade.TradeId) : MyTradesIntent()
}
