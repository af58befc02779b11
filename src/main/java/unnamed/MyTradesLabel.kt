package unnamed

import com.daldario.tempo.domain.entities.ShiftTrade

/**
 * One-off events of the My Trades store, handled by BaseMyTradesPresenter.
 */
sealed class MyTradesLabel {
    /** The screen closes. */
    object Close : MyTradesLabel()

    /** The first load failed: the error is shown and the screen closes once it is acted on. */
    data class ErrorWithAction(val error: unnamed.Error) : MyTradesLabel()

    /** A refresh failed: the error is shown and the screen stays open. */
    data class Error(val error: unnamed.Error) : MyTradesLabel()

    /** A trade of the current state was tapped. */
    data class ShowTradeById(val tradeId: ShiftTrade.TradeId) : MyTradesLabel()

    /** A trade is opened: matched trades go to the review, all others to the trade details. */
    data class ShowTrade(val trade: ShiftTrade) : MyTradesLabel()
}
