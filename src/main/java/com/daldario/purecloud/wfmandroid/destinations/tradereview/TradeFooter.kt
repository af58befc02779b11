/*
 * Builds the trade model from a trade and returns only its footer, typed as Any for the caller.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.TradeReviewPresenter
import unnamed.buildTradeModel

/** Trade footer model. */
class TradeFooter(private val presenter: TradeReviewPresenter) : (ShiftTrade) -> Any {
    override fun invoke(trade: ShiftTrade): Any =
        trade.buildTradeModel().footer
}
