package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.TradeReviewPresenter
import unnamed.asLabel
import unnamed.format

/** Trade title label, falling back to a fixed label when the user's name is missing. */
class TradeTitleLabel(private val presenter: TradeReviewPresenter) : (ShiftTrade) -> Any {
    override fun invoke(trade: ShiftTrade): Any {
        // A null initiatingUser and a null name both give the unknown label; an empty name is
        // still formatted.
        val fromName = trade.initiatingUser?.name
        return if (fromName != null) {
            TitleProvider.format(StringResourceHolder.tradeReviewFromFormat, fromName)
        } else {
            StringResourceHolder.tradeReviewFromUnknown.asLabel()
        }
    }
}
