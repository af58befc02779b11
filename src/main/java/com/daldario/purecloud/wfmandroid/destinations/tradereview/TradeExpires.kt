package com.daldario.purecloud.wfmandroid.destinations.tradereview

import com.daldario.tempo.domain.entities.ShiftTrade
import com.daldario.tempo.utilities.toZonedDateTimeUtcOrLocal
import unnamed.StringResourceHolder
import unnamed.TitleProvider
import unnamed.TradeReviewPresenter
import unnamed.format
import unnamed.formatDateTimeWith

/** Trade expires date label. */
class TradeExpires(private val presenter: TradeReviewPresenter) : (ShiftTrade) -> Any {
    /**
     * expiration is read as UTC; only its date is formatted, with slashes. A trade without an
     * expiration throws.
     */
    override fun invoke(trade: ShiftTrade): Any =
        TitleProvider.format(
            StringResourceHolder.tradeReviewExpiresFormat,
            trade.expiration!!.toZonedDateTimeUtcOrLocal(true)
                .date
                .formatDateTimeWith(StringResourceHolder.dateFormatDateWithSlashes)
        )
}
