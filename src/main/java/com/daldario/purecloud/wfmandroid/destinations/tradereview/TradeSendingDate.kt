/*
 * Formats the start of a trade's time range as a schedule-day label in the system time zone, or
 * returns a fixed unknown label.
 */
package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.utilities.toSystemDateTimeTz
import unnamed.StringResourceHolder
import unnamed.TradeReviewPresenter
import unnamed.asLabel
import unnamed.formatIntWith

/** Trade sending date label, shown in local time. */
class TradeSendingDate(private val presenter: TradeReviewPresenter) : (ShiftTrade) -> Any {
    override fun invoke(trade: ShiftTrade): Any {
        // Because of the safe call, a null timeRange and a null start both lead to the unknown
        // label.
        val start = trade.timeRange?.start
        return if (start != null) {
            start.toSystemDateTimeTz().local.f().formatIntWith(StringResourceHolder.scheduleDayFormat)
        } else {
            StringResourceHolder.tradeReviewSendingDateUnknown.asLabel()
        }
    }
}
