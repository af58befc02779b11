/*
 * Returns the title that ShiftTradeTitles builds from the whole trade, typed as Any for the
 * caller.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.ShiftTradeTitles
import unnamed.TradeReviewPresenter

/** Trade summary (title from trade). */
class TradeSummary(private val presenter: TradeReviewPresenter) : (ShiftTrade) -> Any {
    override fun invoke(trade: ShiftTrade): Any = ShiftTradeTitles.title(trade)
}
