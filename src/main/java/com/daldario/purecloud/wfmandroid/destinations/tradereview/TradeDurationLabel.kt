/*
 * Produces a duration label for a trade from its time range, or a fixed unknown-duration label
 * when the trade has no range.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import unnamed.StringResourceHolder
import unnamed.TradeReviewPresenter
import unnamed.asLabel
import unnamed.formatMinutesOrHours

/** Trade duration label (minutes or hours). */
class TradeDurationLabel(private val presenter: TradeReviewPresenter) : (ShiftTrade) -> Any {
    override fun invoke(trade: ShiftTrade): Any {
        // Reading the range into a local lets the null check smart-cast it for the branch below.
        val range = trade.timeRange
        return if (range != null) {
            range.endInclusive.B(range.start).formatMinutesOrHours()
        } else {
            StringResourceHolder.tradeReviewDurationUnknown.asLabel()
        }
    }
}
