/*
 * Builds the trade model from a trade and returns the text of its duration, typed as Any for the
 * caller.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.TradeReviewPresenter
import unnamed.buildTradeModel

/** Trade duration display text. */
class TradeDuration(private val presenter: TradeReviewPresenter) : (ShiftTrade) -> Any {
    override fun invoke(trade: ShiftTrade): Any =
        trade.buildTradeModel().duration.text
}
