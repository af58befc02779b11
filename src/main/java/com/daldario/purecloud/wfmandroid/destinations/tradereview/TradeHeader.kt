/*
 * Builds the trade model from a trade and returns only its header, typed as Any.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.TradeReviewPresenter
import unnamed.buildTradeModel

/** Trade header model. */
class TradeHeader(private val presenter: TradeReviewPresenter) : (ShiftTrade) -> Any {
    override fun invoke(trade: ShiftTrade): Any = trade.buildTradeModel().header
}
